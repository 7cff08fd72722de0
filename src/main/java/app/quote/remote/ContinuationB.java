/*
 * Keeps RemoteSource.refresh's state across a suspension: the resumed value, a flag word and a key
 * string. On resume it calls refresh again with null, 0 and false, passing itself as the last
 * argument.
 */
package app.quote.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl{

    public Object result;
    public int resumeFlags;
    public String key;
    public final RemoteSource owner;

    public ContinuationB(RemoteSource owner, ContinuationImpl completion){
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed value, flags the resume and re-enters the suspended call.
    public final Object invokeSuspend(Object result){
        this.result = result;
        // Only the sign bit is set here; lower bits of resumeFlags are left as they were.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.refresh(null, 0, false, this);
    }
}
