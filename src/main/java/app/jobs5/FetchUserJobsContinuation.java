/*
 * Resumption frame for fetchUserJobs, which takes only a continuation: invokeSuspend keeps the
 * resumed value in result, sets the top bit of label, and calls fetchUserJobs on the stored
 * repository with this frame.
 */
package app.jobs5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserJobsContinuation extends ContinuationImpl {
    public final RecommendedJobsRepositoryImpl repository;
    public Object result;
    public int label;

    public FetchUserJobsContinuation(RecommendedJobsRepositoryImpl repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        RecommendedJobsRepositoryImpl repository = this.repository;
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object fetchUserJobs = repository.fetchUserJobs(this);
        // The suspended marker is returned as is so the caller keeps waiting; a completed value
        // goes through v_2.box.
        if (fetchUserJobs == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchUserJobs;
        }
        return v_2.box(fetchUserJobs);
    }
}
