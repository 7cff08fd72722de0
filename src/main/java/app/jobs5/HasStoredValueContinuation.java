package app.jobs5;

import sm0.c_2;

public final class HasStoredValueContinuation extends c_2 {
    public final RecommendedJobsRepositoryImpl repository;
    public Object result;
    public int label;

    public HasStoredValueContinuation(RecommendedJobsRepositoryImpl repository, c_2 continuationImpl) {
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
