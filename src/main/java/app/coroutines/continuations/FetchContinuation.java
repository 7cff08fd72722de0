/*
 * Resumption state for the suspending AttachmentPickerState.fetch: when resumed, it records the
 * outcome and calls fetch again with itself as the continuation.
 */
package app.coroutines.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final AttachmentPickerState owner;
    /**
     * Holds the value or failure the awaited call resumed with, for fetch to read after it is
     * re-entered.
     */
    public Object result;

    public FetchContinuation(AttachmentPickerState attachmentPickerState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = attachmentPickerState;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // ContinuationImpl hands fetch's return value to the parent continuation unless that value
        // is COROUTINE_SUSPENDED.
        return AttachmentPickerState.fetch(this.owner, this);
    }
}
