/*
 * Continuation for the suspending uploadMedia call. When resumed, it stores the incoming result,
 * sets label's sign bit, and calls uploadMedia again with itself. A finished value comes back
 * wrapped in Result, and the suspended marker comes back unchanged.
 */
package app.suspend;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.room.result.Result;

public final class SuspendContinuation extends ContinuationImpl {
    public final SelneRioRepository owner;
    public Object result;
    public int label;
    
    public SuspendContinuation(SelneRioRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The bit is ORed in, so it stays set across repeated resumes.
        this.label |= Integer.MIN_VALUE;
        Object uploadMedia = this.owner.uploadMedia(0L, null, null, this);
        if (uploadMedia == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uploadMedia;
        }
        return new Result(uploadMedia);
    }
}
