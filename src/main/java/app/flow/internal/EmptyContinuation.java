package app.flow.internal;

import coroutine.context.Continuation2;
import coroutine.context.ContextBase;
import coroutine.context.EmptyContext;

/**
 * Has the empty context and ignores every result, value or failure alike, so resuming it has no
 * effect.
 */
public final class EmptyContinuation implements Continuation2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyContext EMPTY_CONTEXT = EmptyContext.INSTANCE;

    private EmptyContinuation() {
    }

    @Override
    // coroutine.context.Continuation2
    public final ContextBase getContext() {
        return EMPTY_CONTEXT;
    }

    @Override
    // coroutine.context.Continuation2
    public final void resumeWith(Object result) {
    }
}
