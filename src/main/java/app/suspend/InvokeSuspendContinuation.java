/*
 * Continuation for the suspending fetchTradeReviews call. When resumed, it stores the incoming
 * result, sets label's sign bit, and re-enters fetchTradeReviews with itself as the continuation.
 * The outcome is passed back either as the suspended marker or wrapped in Result.
 */
package app.suspend;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.room.result.Result;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public final SelneRioRepository owner;
    public Object result;
    public int label;
    
    public InvokeSuspendContinuation(SelneRioRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR rather than XOR, so the sign bit stays set however many times this resumes.
        this.label |= Integer.MIN_VALUE;
        Object fetchTradeReviews = this.owner.fetchTradeReviews(0L, 0, null, null, null, this);
        if (fetchTradeReviews == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchTradeReviews;
        }
        // Only a finished value is wrapped in Result; the suspended marker is returned bare so the
        // caller suspends too.
        return new Result(fetchTradeReviews);
    }
}
