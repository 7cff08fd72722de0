/*
 * Stores the holder, argument and int index used by ContentOwner.indexed so they survive a
 * suspension; invokeSuspend saves the resume value, sets the top bit of the flags and re-enters
 * indexed with null.
 */
package app.coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedContinuation extends ContinuationImpl {
    public ContentOwner holder;
    public Object arg;
    public int index;
    public Object suspendResult;
    public int continuationFlags;
    public final ContentOwner owner;

    public IndexedContinuation(ContentOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.indexed(null, this);
    }
}
