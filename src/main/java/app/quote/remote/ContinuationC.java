/*
 * Keeps RemoteSource.lookup's state across a suspension: the resumed value, a flag word and two
 * strings, first and second. On resume it calls lookup again with three nulls, passing itself as
 * the last argument.
 */
package app.quote.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl{

    public Object result;
    public int resumeFlags;
    public String first;
    public String second;
    public final RemoteSource owner;

    public ContinuationC(RemoteSource owner, ContinuationImpl completion){
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed value, flags the resume and re-enters the suspended call.
    public final Object invokeSuspend(Object result){
        this.result = result;
        // Setting Integer.MIN_VALUE turns on the top bit alone, so earlier flag bits survive each
        // resume.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.lookup(null, null, null, this);
    }
}
