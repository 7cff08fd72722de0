/*
 * Carries the state of ContentOwner.delete between suspensions; invokeSuspend records the resume
 * value, sets the sign bit of the flags and re-enters delete with a null argument and this
 * continuation.
 */
package app.coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public ContentOwner holder;
    public Object suspendResult;
    public int continuationFlags;
    public final ContentOwner owner;

    public DeleteContinuation(ContentOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.delete(null, this);
    }
}
