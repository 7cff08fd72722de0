/*
 * Continuation frame for repository.sync: on resume it stores the result, sets the sign bit of
 * label, and calls sync again with a null argument and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository repository;

    public ResultContinuation(SyncRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sync(null, this);
    }
}
