/*
 * Continuation that, on resume, keeps the incoming value and re-enters
 * SearchRepository.fetchCmsContent with itself as the only argument.
 */
package app.api.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

public final class SuspendStepOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SearchRepository owner;
    public Object result;
    public int label;

    public SuspendStepOne(SearchRepository searchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags the resume and leaves the remaining label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object objFetchCmsContent = this.owner.fetchCmsContent(this);
        // The suspension marker propagates untouched; a finished result goes through v_2.box.
        return objFetchCmsContent == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchCmsContent : v_2.box(objFetchCmsContent);
    }
}
