/*
 * Carries the holder of ContentOwner.save across suspension; on resume the result is stored,
 * Integer.MIN_VALUE is ORed into the flags and save runs again with two null arguments and this
 * object.
 */
package app.coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public ContentOwner holder;
    public Object suspendResult;
    public int continuationFlags;
    public final ContentOwner owner;

    public SaveContinuation(ContentOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.save(null, null, this);
    }
}
