/*
 * Saves the locals of CollectionOwner.collect across suspension points: the collections and
 * iterator it was walking. On resume, invokeSuspend stores the result, marks the flags and calls
 * collect again with a null argument and this object.
 */
package app.coroutine.state;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Collection collected;
    public Collection items;
    public Iterator iterator;
    public Object suspendResult;
    public int continuationFlags;
    public final CollectionOwner owner;

    public CollectContinuation(CollectionOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // ORing with Integer.MIN_VALUE sets only bit 31, so flags of 2 become 0x80000002, a
        // negative int.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
