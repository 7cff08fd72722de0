/*
 * Holds the state of a suspended CallAwait.await call. The fields keep the input, the call and the
 * resume result, and invokeSuspend passes this object back into await as its continuation.
 */
package app.network3;

import app.net.http.Call;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CallResumeContinuation extends ContinuationImpl {
    public Object input;
    public Call callback;
    public Object result;
    /**
     * Holds await's resume position. invokeSuspend ORs the sign bit into it on each resume.
     */
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call before re-entering the suspend function
        this.suspendState |= Integer.MIN_VALUE;
        return CallAwait.await(null, null, null, this);
    }

    public CallResumeContinuation(Continuation completion) {
        super(completion);
    }
}
