/*
 * Continuation that resumes RecommendedJobsRepositoryImpl.deleteJob: it saves the value in result,
 * ORs the top bit into label, and calls deleteJob again with a null argument and this frame.
 */
package app.jobs5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteJobContinuation extends ContinuationImpl {
    public final RecommendedJobsRepositoryImpl repository;
    public Object result;
    public int label;

    public DeleteJobContinuation(RecommendedJobsRepositoryImpl repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        RecommendedJobsRepositoryImpl repository = this.repository;
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object result2 = repository.deleteJob(null, this);
        // The suspended marker goes back unchanged so the caller stays suspended; any completed
        // value is returned through v_2.box.
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        return v_2.box(result2);
    }
}
