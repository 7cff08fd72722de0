/*
 * Supplies the four context operations for a context made of just this one element, by handing the
 * element itself to helper functions from config.defaults, so a subclass only has to give its key.
 */
package coroutine.context

import config.defaults.findElement
import config.defaults.foldElements
import config.defaults.plusElement
import config.defaults.withoutKey

/**
 * Base class for [ContextElement] implementations.
 */
public abstract class AbstractContextElement(public override val key: ContextKey) : ContextElement {
    public override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        foldElements(this, initial, operation)

    public override operator fun <E : ContextElement> get(key: ContextKey): E? =
        findElement(this, key)

    public override fun minusKey(key: ContextKey): ContextBase = withoutKey(this, key)

    /**
     * Unlike the other three methods, the other context is passed first and this element second.
     */
    public override operator fun plus(context: ContextBase): ContextBase = plusElement(context, this)
}
