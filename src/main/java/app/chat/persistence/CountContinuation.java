package app.chat.persistence;

import coroutine.context.Continuation2;
import coroutine.jvm.ContinuationImpl;

/**
 * Keeps the state of a suspended countMessages call; invokeSuspend re-enters countMessages with
 * null input and this object as its continuation.
 */
public final class CountContinuation extends ContinuationImpl {

    public LocalDataSource repository;
    public Object savedResult;
    public int continuationState;
    public final LocalDataSource dataSource;

    public CountContinuation(LocalDataSource dataSource, Continuation2 continuation) {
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
