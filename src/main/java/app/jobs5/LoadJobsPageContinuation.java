/*
 * Resumption frame for loadJobsPage: invokeSuspend saves the resumed value in result, sets the top
 * bit of label, and calls loadJobsPage again with an int argument of 0 and this frame.
 */
package app.jobs5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadJobsPageContinuation extends ContinuationImpl {
    public final RecommendedJobsRepositoryImpl repository;
    public Object result;
    public int label;

    public LoadJobsPageContinuation(RecommendedJobsRepositoryImpl repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        RecommendedJobsRepositoryImpl repository = this.repository;
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object jobsPage = repository.loadJobsPage(0, this);
        // The suspended marker returns unchanged so the caller keeps waiting; a finished value
        // goes out through v_2.box.
        if (jobsPage == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return jobsPage;
        }
        return v_2.box(jobsPage);
    }
}
