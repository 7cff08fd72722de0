/*
 * Resumption frame for the static RecommendedJobsRepositoryImpl.hasStoredValue, which takes the
 * repository as an argument: invokeSuspend stores the value, sets the top bit of label, and
 * returns whatever hasStoredValue returns, suspended marker included, with no v_2.box step.
 */
package app.jobs5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HasStoredValueContinuation extends ContinuationImpl {
    public final RecommendedJobsRepositoryImpl repository;
    public Object result;
    public int label;

    public HasStoredValueContinuation(RecommendedJobsRepositoryImpl repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object result2 = RecommendedJobsRepositoryImpl.hasStoredValue(this.repository, this);
        return result2;
    }
}
