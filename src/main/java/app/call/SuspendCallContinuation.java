/*
 * Holds the resume state for CallManager.startOutgoingCall as a coroutine continuation. On
 * resumption it records the result, re-enters startOutgoingCall with itself, and either passes the
 * suspension marker through or wraps a finished value in Result.
 */
package app.call;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.room.result.Result;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallManager callManager;

    public SuspendCallContinuation(CallManager callManager, ContinuationImpl continuation) {
        super(continuation);
        this.callManager = callManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object startOutgoingCall = this.callManager.startOutgoingCall(null, this);
        if (startOutgoingCall == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return startOutgoingCall;
        }
        return new Result(startOutgoingCall);
    }
}
