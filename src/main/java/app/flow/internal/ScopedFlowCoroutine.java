package app.flow.internal;

import coroutine.context.ContextBase;
import coroutine.context.Continuation2;
import coroutine.internal.ScopedCoroutine;

public final class ScopedFlowCoroutine extends ScopedCoroutine {
    public ScopedFlowCoroutine(ContextBase context, Continuation2<Object> continuation) {
        super(context, continuation);
    }

    @Override
    public final boolean shouldCancelParent(Throwable cause) {
        return (cause instanceof ScopeCancellationException) || isCancelledBy(cause);
    }
}
