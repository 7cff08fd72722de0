/*
 * Suspended state of getLatestJobs, whose only parameter is the continuation: on resume the value
 * is stored in result, the top bit of label is set, and getLatestJobs is called again with this
 * frame.
 */
package app.jobs5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLatestJobsContinuation extends ContinuationImpl {
    public final RecommendedJobsRepositoryImpl repository;
    public Object result;
    public int label;

    public GetLatestJobsContinuation(RecommendedJobsRepositoryImpl repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        RecommendedJobsRepositoryImpl repository = this.repository;
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object latestJobs = repository.getLatestJobs(this);
        // Only a non-suspended value is passed to v_2.box; returning the marker unchanged lets the
        // suspension carry on up to the caller.
        if (latestJobs == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return latestJobs;
        }
        return v_2.box(latestJobs);
    }
}
