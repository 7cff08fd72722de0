/*
 * Continuation for the static LocalDataSource.runTransaction. On resume it stores the result, sets
 * the sign bit of continuationState and calls runTransaction with the data source given at
 * construction, a null argument and itself.
 */
package app.chat.persistence;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TransactionContinuation extends ContinuationImpl {

    public LocalDataSource repository;
    public final LocalDataSource dataSource;

    public Object savedResult;

    public int continuationState;

    public TransactionContinuation(LocalDataSource baseClass, Continuation asset) {
        super(asset);
        this.dataSource = baseClass;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.continuationState |= Integer.MIN_VALUE;
        return LocalDataSource.runTransaction(this.dataSource, null, this);
    }
}
