/*
 * Continuation that, on resume, saves the incoming value and calls
 * SearchRepository.fetchSearchSuggestions again with a null first argument and itself as
 * continuation.
 */
package app.api.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

public final class SuspendStepSeven extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SearchRepository owner;
    public Object result;
    public int label;

    public SuspendStepSeven(SearchRepository searchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit records that this is a resume; the lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object objFetchSearchSuggestions = this.owner.fetchSearchSuggestions(null, this);
        // If the callee suspended, its marker goes up unchanged; otherwise the value is passed
        // through v_2.box.
        return objFetchSearchSuggestions == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchSearchSuggestions : v_2.box(objFetchSearchSuggestions);
    }
}
