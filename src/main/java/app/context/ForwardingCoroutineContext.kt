/*
 * Wraps a ContextBase and forwards fold and get to it unchanged. plus and minusKey hand the
 * delegate's result to the subclass's wrap, so the outcome stays wrapped. Equality and hashing
 * depend only on the delegate.
 */
package app.context

import app.function.p_2
import coroutine.context.ContextBase
import coroutine.context.ContextElement
import coroutine.context.ContextKey

abstract class ForwardingCoroutineContext(
    val delegate: ContextBase
) : ContextBase {

    /**
     * Receives the current wrapper as self along with the new delegate context that it must wrap.
     */
    abstract fun wrap(self: ForwardingCoroutineContext, context: ContextBase): ComponentHelpers

    final override fun plus(context: ContextBase): ContextBase {
        return wrap(this, delegate.plus(context))
    }

    // Forwarding methods

    final override fun <R> fold(initial: R, operation: p_2<R, ContextElement, R>): R {
        return delegate.fold(initial, operation)
    }

    final override fun <E : ContextElement> get(key: ContextKey<E>) = delegate[key]

    final override fun minusKey(key: ContextKey<*>): ContextBase =
        wrap(this, delegate.minusKey(key))

    /**
     * Wrappers of different subclasses still compare equal when their delegates are equal.
     */
    final override fun equals(other: Any?) = other is ForwardingCoroutineContext && delegate == other.delegate

    final override fun hashCode() = delegate.hashCode()

    final override fun toString() = "ForwardingCoroutineContext(delegate=$delegate)"
}
