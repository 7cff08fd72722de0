package app.session

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that carries the call context.
 */
public class CallContextElement(public val callContext: CoroutineContext) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    /**
     * The companion is the key, so context[CallContextElement] returns this element.
     */
    public companion object Key : CoroutineContext.Key<CallContextElement> {}
}
