/*
 * Keeps the holder, argument and ChannelRequest of ContentOwner.sync across suspension;
 * invokeSuspend records the resume value and sets the sign bit of the flags, so 4 becomes
 * 0x80000004, then re-enters sync with two nulls.
 */
package app.coroutine.state;

import app.channel.ChannelRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public ContentOwner holder;
    public Object arg;
    public ChannelRequest model;
    public Object suspendResult;
    public int continuationFlags;
    public final ContentOwner owner;

    public SyncContinuation(ContentOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.sync(null, null, this);
    }
}
