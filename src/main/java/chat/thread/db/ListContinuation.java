/*
 * Frame for ThreadRepository.mergeLists with the most slots of these frames: two lists, two
 * collections, an iterator and the repository, all able to hold values while that method is
 * suspended.
 */
package chat.thread.db;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public ThreadRepository repository;
    public List list;
    public Collection collection;
    public Iterator iterator;
    public Collection otherCollection;
    public List resultList;
    public Object result;
    public int label;
    public final ThreadRepository owner;

    public ListContinuation(ThreadRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument and this frame, after result and the sign bit
        // of label have been set.
        return owner.mergeLists(null, this);
    }
}
