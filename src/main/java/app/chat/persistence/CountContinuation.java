/*
 * Continuation for LocalDataSource.countMessages. On resume it saves the incoming result, sets the
 * sign bit of continuationState and calls countMessages again with a null first argument and
 * itself as the continuation.
 */
package app.chat.persistence;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {

    public LocalDataSource repository;
    public Object savedResult;
    public int continuationState;
    public final LocalDataSource dataSource;

    public CountContinuation(LocalDataSource dataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.continuationState |= Integer.MIN_VALUE;
        return this.dataSource.countMessages(null, this);
    }
}
