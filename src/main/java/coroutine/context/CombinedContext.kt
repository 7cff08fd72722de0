/*
 * Holds several context elements as a chain that leans left: each node adds one element to a left
 * part that is either another node or a lone element. Lookups walk from the newest element
 * leftward, while fold visits the oldest first. Removal rebuilds only the nodes that must change,
 * and adding a context folds it in element by element, replacing any element with the same key.
 */
package coroutine.context

import java.io.Serializable

/**
 * Sequential composition of two [ContextBase]s [left] and [element].
 */
public class CombinedContext(
    @JvmField public val left: ContextBase,
    @JvmField public val element: ContextElement
) : ContextBase, Serializable {

    /**
     * Checks this node's element first, then follows left, so the most recently added element with
     * a matching key is the one returned.
     */
    public override fun <E : ContextElement> get(key: ContextKey): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // The chain ends at a part that is not a node, and that part answers the lookup
            // itself.
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    /**
     * Recursing into left before applying the operation to element yields the elements oldest
     * first.
     */
    public override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    public override fun minusKey(key: ContextKey): ContextBase {
        // Dropping the whole node here relies on each key appearing at most once in the chain.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed avoids allocating a copy.
            newLeft === left -> this
            // A node with an empty left collapses to its lone element.
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    public override operator fun plus(context: ContextBase): ContextBase {
        if (context === EmptyContext) return this
        // Each added element replaces one with the same key; the ContextWithKey element is kept last.
        return context.fold<ContextBase>(this) { acc, element ->
            val left = acc.minusKey(element.key)
            if (left === EmptyContext) element else {
                val interceptor = left.get<ContextWithKey>(ContextWithKey.Key)
                if (interceptor == null)
                    CombinedContext(left, element)
                else {
                    val left1 = left.minusKey(ContextWithKey.Key)
                    if (left1 === EmptyContext) CombinedContext(element, interceptor)
                    else CombinedContext(CombinedContext(left1, element), interceptor)
                }
            }
        }
    }

    private fun size(): Int {
        var cur = left
        // Starts at 2 for this node's element plus the lone element at the end of the chain;
        // Combined(Combined(A, B), C) gives 3.
        var size = 2
        while (cur is CombinedContext) {
            size++
            cur = cur.left
        }
        return size
    }

    private fun contains(element: ContextElement): Boolean =
        this[element.key] == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else return contains(next as ContextElement)
        }
    }

    // Equal when both hold the same number of elements and every element of this one is found in the other.
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * Summing down the chain adds up every element's hash, so the order of elements does not
     * change it, which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Elements A and B print as "[A, B]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
