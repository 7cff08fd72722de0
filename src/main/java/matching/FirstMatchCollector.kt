/*
 * Stops a visit at the first node the predicate accepts. It writes the outcome into a holder the
 * caller passes in, so the caller can read it there as well as from result().
 */
package matching

import java.io.Serializable
import kotlin.jvm.internal.Ref.ObjectRef

// Mode 0 records whether any node matched; mode 1 keeps the first matching node.
public class FirstMatchCollector : Collector {
    private val mode: Int
    private val predicate: (Any?) -> Boolean
    private val state: Serializable

    public constructor(predicate: (Any?) -> Boolean, found: BooleanArray) : super() {
        this.mode = 0
        this.predicate = predicate
        this.state = found
    }

    public constructor(match: ObjectRef<Any?>, predicate: (Any?) -> Boolean) : super() {
        this.mode = 1
        this.state = match
        this.predicate = predicate
    }

    override fun accept(current: Any?) {
        when (mode) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val match = state as ObjectRef<Any?>
                if (match.element == null && predicate(current)) {
                    match.element = current
                }
            }
            else -> return
        }
    }

    /**
     * In mode 0 the predicate is tested here, and the method returns false once found[0] is set.
     * In mode 1 it only asks to continue while nothing is stored, since that mode tests the
     * predicate in accept.
     */
    override fun shouldVisit(current: Any?): Boolean =
        when (mode) {
            0 -> {
                val found = state as BooleanArray
                if (predicate(current)) {
                    found[0] = true
                }
                !found[0]
            }
            else -> (state as ObjectRef<*>).element == null
        }

    override fun result(): Any? =
        when (mode) {
            0 -> (state as BooleanArray)[0]
            else -> (state as ObjectRef<*>).element
        }
}
