/*
 * Continuation for LocalDataSource.fetchMessages. On resume it keeps the result in savedInput,
 * sets the sign bit of continuationState and calls fetchMessages again on the repository given at
 * construction, passing null and itself.
 */
package app.chat.persistence;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public final LocalDataSource repository;

    public Object savedInput;

    public int continuationState;

    public LocalDataSource savedRepository;

    public LoadContinuation(LocalDataSource baseClass, Continuation asset) {
        super(asset);
        this.repository = baseClass;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.savedInput = result;
        this.continuationState |= Integer.MIN_VALUE;
        int i = LocalDataSource.marker;
        return this.repository.fetchMessages(null, this);
    }
}
