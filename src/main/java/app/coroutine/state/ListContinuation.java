/*
 * Keeps the holder and item list of ContentOwner.list across suspension; on resume it records the
 * result and ORs Integer.MIN_VALUE into the flags, so 1 becomes 0x80000001, then calls list again.
 */
package app.coroutine.state;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public ContentOwner holder;
    public List items;
    public Object suspendResult;
    public int continuationFlags;
    public final ContentOwner owner;

    public ListContinuation(ContentOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.list(null, this);
    }
}
