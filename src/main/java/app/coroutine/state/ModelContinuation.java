/*
 * Keeps the ChannelRequest and input of ContentOwner.model across suspension; invokeSuspend stores
 * the result, sets bit 31 of the flags and re-enters model, which takes only this continuation as
 * argument.
 */
package app.coroutine.state;

import app.channel.ChannelRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelContinuation extends ContinuationImpl {
    public ChannelRequest model;
    public Object input;
    public Object suspendResult;
    public int continuationFlags;
    public final ContentOwner owner;

    public ModelContinuation(ContentOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.model(this);
    }
}
