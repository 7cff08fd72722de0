package app.network3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * State holder for ResponseAwait.await; invokeSuspend re-enters it after each resume.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call before re-entering the suspend function
        this.suspendState |= Integer.MIN_VALUE;
        // The resumed value is kept in result, not passed as an argument.
        return ResponseAwait.await(null, this);
    }

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }
}
