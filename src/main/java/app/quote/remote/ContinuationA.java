/*
 * Keeps RemoteSource.fetch's state across a suspension: the resumed value, a flag word, and the
 * key and savedState values stored alongside them. On resume it calls fetch again with null, 0 and
 * false, passing itself as the last argument.
 */
package app.quote.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl{

    public Object result;
    public int resumeFlags;
    public String key;
    public Object savedState;
    public final RemoteSource owner;

    public ContinuationA(RemoteSource owner, ContinuationImpl completion){
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed value, flags the resume and re-enters the suspended call.
    public final Object invokeSuspend(Object result){
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so any other bits already in
        // resumeFlags stay unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(null, 0, false, this);
    }
}
