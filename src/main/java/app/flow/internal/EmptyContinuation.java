/*
 * Shared singleton continuation with the empty context that ignores every result, usable where a
 * completion is required but nothing waits on it.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import coroutine.context.ContextBase;
import coroutine.context.EmptyContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyContext EMPTY_CONTEXT = EmptyContext.INSTANCE;

    private EmptyContinuation() {
    }

    @Override
    // kotlin.coroutines.Continuation
    public final ContextBase getContext() {
        return EMPTY_CONTEXT;
    }

    /**
     * Success and failure results are both dropped, so an exception passed to resumeWith is
     * neither rethrown nor reported.
     */
    @Override
    // kotlin.coroutines.Continuation
    public final void resumeWith(Object result) {
    }
}
