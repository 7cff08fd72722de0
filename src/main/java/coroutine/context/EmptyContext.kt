/*
 * Acts as the neutral context: lookups find nothing, fold returns its starting value, adding
 * another context returns that context, and removing a key returns this object unchanged.
 */
package coroutine.context

import java.io.Serializable

/**
 * An empty coroutine context.
 */
public object EmptyContext : ContextBase, Serializable {
    public override operator fun <E : ContextElement> get(key: ContextKey): E? = null
    public override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = initial
    public override fun plus(context: ContextBase): ContextBase = context
    public override fun minusKey(key: ContextKey): ContextBase = this
    /**
     * Gives a fixed hash, since this object has no elements.
     */
    public override fun hashCode(): Int = 0
    public override fun toString(): String = "EmptyCoroutineContext"
}
