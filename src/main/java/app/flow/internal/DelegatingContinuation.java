package app.flow.internal;

import coroutine.context.ContextBase;
import coroutine.context.Continuation2;
import coroutine.internal.CoroutineStackFrame;

/**
 * Resumes the delegate but reports its own context instead of the delegate's.
 */
public final class DelegatingContinuation implements Continuation2,
CoroutineStackFrame {
    public final Continuation2 delegate;
    public final ContextBase context;

    public DelegatingContinuation(Continuation2<Object> continuation, ContextBase context) {
        this.delegate = continuation;
        this.context = context;
    }

    /**
     * The delegate is exposed as caller frame only when it is a stack frame itself. Otherwise the
     * frame chain ends here with null.
     */
    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation2 continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    // coroutine.context.Continuation2
    public final ContextBase getContext() {
        return this.context;
    }

    @Override
    // coroutine.context.Continuation2
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
