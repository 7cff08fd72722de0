/*
 * Continuation that forwards every result to a wrapped continuation but reports its own context.
 * When the wrapped continuation is also a CoroutineStackFrame, it is exposed as the caller frame.
 */
package app.flow.internal;

import coroutine.context.ContextBase;
import kotlin.coroutines.Continuation;
import coroutine.internal.CoroutineStackFrame;

public final class DelegatingContinuation implements Continuation,
CoroutineStackFrame {
    public final Continuation delegate;
    public final ContextBase context;

    public DelegatingContinuation(Continuation<Object> continuation, ContextBase context) {
        this.delegate = continuation;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // Only a delegate that is itself a CoroutineStackFrame can be reported; otherwise the
        // frame chain ends here with null.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    // kotlin.coroutines.Continuation
    public final ContextBase getContext() {
        return this.context;
    }

    @Override
    // kotlin.coroutines.Continuation
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
