/*
 * Continuation that, on resume, records the incoming value and calls
 * SearchRepository.fetchMatchingCategory again with 0 and itself as the continuation.
 */
package app.api.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

public final class SuspendStepTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SearchRepository owner;
    public Object result;
    public int label;

    public SuspendStepTwo(SearchRepository searchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks this call as a resume without touching the other label
        // bits.
        this.label |= Integer.MIN_VALUE;
        Object objFetchMatchingCategory = this.owner.fetchMatchingCategory(0, this);
        // The suspension marker is returned unchanged; a completed result goes through v_2.box
        // first.
        return objFetchMatchingCategory == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchMatchingCategory : v_2.box(objFetchMatchingCategory);
    }
}
