/*
 * Holds the state of a suspended PageSource.fetch call. On resume it records the result, marks
 * itself resumed and re-enters fetch with a null key and this continuation.
 */
package paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public final PageSource owner;
    public PageSource source;
    public String key;
    public int flags;

    public SourceContinuation(PageSource ps, ContinuationImpl completion) {
        super(completion);
        this.owner = ps;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed
        flags |= 0x80000000;
        return owner.fetch(null, this);
    }
}
