/*
 * Continuation for LocalDataSource.fetchSet, which takes only the continuation. On resume it
 * stores the result, sets the sign bit of continuationState and re-enters fetchSet with itself.
 * Its collection, messages and iterator fields stay on this object between suspensions.
 */
package app.chat.persistence;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetContinuation extends ContinuationImpl {

    public LocalDataSource repository;
    public Collection collection;
    public Collection messages;
    public Object savedResult;
    public Iterator iterator;
    public int continuationState;
    public final LocalDataSource dataSource;

    public SetContinuation(LocalDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.continuationState |= Integer.MIN_VALUE;
        return this.dataSource.fetchSet(this);
    }
}
