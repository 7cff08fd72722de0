/*
 * Keeps RemoteSource.submit's state across a suspension: the resumed value, a flag word, and a
 * ClientStateHolder response and ChannelRequest request held alongside them. On resume it calls
 * submit again with two nulls, passing itself as the last argument.
 */
package app.quote.remote;

import app.chat.ChannelRequest;

import app.client.ClientStateHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl{

    public Object result;
    public int resumeFlags;
    public ClientStateHolder response;
    public ChannelRequest request;
    public final RemoteSource owner;

    public ContinuationD(RemoteSource owner, ContinuationImpl completion){
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed value, flags the resume and re-enters the suspended call.
    public final Object invokeSuspend(Object result){
        this.result = result;
        // The OR sets only bit 31, so resumeFlags goes negative while its lower bits are kept.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.submit(null, null, this);
    }
}
