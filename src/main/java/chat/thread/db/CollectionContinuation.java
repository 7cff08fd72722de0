/*
 * Suspension frame for ThreadRepository.insertAll; besides result and label it has slots for a
 * repository, a collection and an iterator that can hold values across a suspension, and resuming
 * sets label's sign bit before calling insertAll(null, this).
 */
package chat.thread.db;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
    public ThreadRepository repository;
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ThreadRepository owner;

    public CollectionContinuation(ThreadRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.insertAll(null, this);
    }
}
