/*
 * Continuation that, on resume, records the incoming value and re-enters
 * SearchRepository.searchCategories with itself as the continuation.
 */
package app.api.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

public final class SuspendStepFive extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SearchRepository owner;
    public Object result;
    public int label;

    public SuspendStepFive(SearchRepository searchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume without disturbing the lower state bits of label.
        this.label |= Integer.MIN_VALUE;
        Object objSearchCategories = this.owner.searchCategories(null, null, 0, this);
        // The suspension marker passes up unchanged so the caller suspends too; other results go
        // through v_2.box.
        return objSearchCategories == CoroutineSingletons.COROUTINE_SUSPENDED ? objSearchCategories : v_2.box(objSearchCategories);
    }
}
