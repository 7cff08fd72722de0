/*
 * Continuation for LocalDataSource.queryMessages, which takes only the continuation. On resume the
 * result goes to savedInput, the sign bit of continuationState is set, and queryMessages is
 * re-entered with this object. savedRepositoryCall and rawResult stay on it between suspensions.
 */
package app.chat.persistence;

import app.dispatch4.DispatchResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageQueryContinuation extends ContinuationImpl {

    public final LocalDataSource repository;

    public Object savedInput;

    public int continuationState;

    public DispatchResult savedRepositoryCall;

    public Object rawResult;

    public MessageQueryContinuation(LocalDataSource asset, ContinuationImpl continuation) {
        super(continuation);
        this.repository = asset;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.savedInput = result;
        // Sign bit flags the call as a resumption of this continuation
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.queryMessages(this);
    }
}
