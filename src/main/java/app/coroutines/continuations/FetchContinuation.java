package app.coroutines.continuations;

import sm0.c_2;

/**
 * Continuation for AttachmentPickerState.fetch. The owner is passed explicitly alongside this
 * continuation, and result carries the value delivered on resumption.
 */
public final class FetchContinuation extends c_2 {
    public int label;
    public final AttachmentPickerState owner;
    public Object result;

    public FetchContinuation(AttachmentPickerState attachmentPickerState, c_2 continuation) {
        super(continuation);
        this.owner = attachmentPickerState;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return AttachmentPickerState.fetch(this.owner, this);
    }
}
