/*
 * Keeps the holder and key set of ContentOwner.filter alive across suspension; resuming stores the
 * result, sets bit 31 of the flags and calls filter again with both arguments null and this
 * continuation.
 */
package app.coroutine.state;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public ContentOwner holder;
    public Set keys;
    public Object suspendResult;
    public int continuationFlags;
    public final ContentOwner owner;

    public FilterContinuation(ContentOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.filter(null, null, this);
    }
}
