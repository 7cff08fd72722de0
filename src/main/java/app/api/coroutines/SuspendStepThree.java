/*
 * Continuation that, on resume, keeps the incoming value and re-enters
 * SearchRepository.fetchMatchingDetails with 0 and itself as the continuation.
 */
package app.api.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

public final class SuspendStepThree extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SearchRepository owner;
    public Object result;
    public int label;

    public SuspendStepThree(SearchRepository searchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resume while the lower label bits hold their state.
        this.label |= Integer.MIN_VALUE;
        Object objFetchMatchingDetails = this.owner.fetchMatchingDetails(0, this);
        // A suspension marker goes back unchanged so the caller suspends as well; any other value
        // goes through v_2.box.
        return objFetchMatchingDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchMatchingDetails : v_2.box(objFetchMatchingDetails);
    }
}
