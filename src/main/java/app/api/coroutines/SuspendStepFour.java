/*
 * Continuation that, on resume, stores the value it was resumed with and calls
 * SearchRepository.fetchPageContent again, handing itself over as the continuation.
 */
package app.api.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

public final class SuspendStepFour extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SearchRepository owner;
    public Object result;
    public int label;

    public SuspendStepFour(SearchRepository searchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume while the lower bits of label keep their state.
        this.label |= Integer.MIN_VALUE;
        Object objFetchPageContent = this.owner.fetchPageContent(0, null, this);
        // A suspension marker is returned as is; any other result is passed through v_2.box.
        return objFetchPageContent == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchPageContent : v_2.box(objFetchPageContent);
    }
}
