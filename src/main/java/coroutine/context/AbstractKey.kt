package coroutine.context

/**
 * Base class for [ContextKey] implementations that are bound to a base key and cast elements with [safeCast].
 */
public abstract class AbstractKey<B : ContextElement, E : B>(
    baseKey: ContextKey,
    @JvmField public val safeCast: (ContextElement) -> E?
) : ContextKey {
    /**
     * The outermost base key; a nested [AbstractKey] passes on its own [topmostKey].
     */
    @JvmField
    public val topmostKey: ContextKey = if (baseKey is AbstractKey<*, *>) baseKey.topmostKey else baseKey
}
