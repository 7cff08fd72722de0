/*
 * Scoped coroutine that cancels its parent for a ScopeCancellationException, or for any cause that
 * isCancelledBy accepts.
 */
package app.flow.internal;

import coroutine.context.ContextBase;
import kotlin.coroutines.Continuation;
import coroutine.internal.ScopedCoroutine;

public final class ScopedFlowCoroutine extends ScopedCoroutine {
    public ScopedFlowCoroutine(ContextBase context, Continuation<Object> continuation) {
        super(context, continuation);
    }

    @Override
    public final boolean shouldCancelParent(Throwable cause) {
        return (cause instanceof ScopeCancellationException) || isCancelledBy(cause);
    }
}
