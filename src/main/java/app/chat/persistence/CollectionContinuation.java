/*
 * Continuation for LocalDataSource.loadCollection. On resume, invokeSuspend stores the incoming
 * result, sets the sign bit of continuationState and re-enters loadCollection with a null first
 * argument and itself as the continuation. Its iterator and collection fields stay on this object
 * between suspensions.
 */
package app.chat.persistence;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {

    public LocalDataSource repository;
    public Iterator iterator;
    public Collection results;
    public Collection messages;
    public Object savedResult;
    public int continuationState;
    public final LocalDataSource dataSource;

    public CollectionContinuation(LocalDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.continuationState |= Integer.MIN_VALUE;
        int marker = LocalDataSource.marker;
        return this.dataSource.loadCollection(null, this);
    }
}
