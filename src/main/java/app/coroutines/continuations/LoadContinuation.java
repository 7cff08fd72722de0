/*
 * Resumption state for AttachmentPickerState.load: when resumed, it records the outcome in result
 * and calls load again on the same owner with itself.
 */
package app.coroutines.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public final AttachmentPickerState owner;
    public Object result;
    /**
     * This class never writes source; any value in it comes from code that holds this
     * continuation.
     */
    public AttachmentPickerState source;

    public LoadContinuation(AttachmentPickerState attachmentPickerState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = attachmentPickerState;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Unlike fetch, load is called on owner itself, so resuming always re-enters the picker
        // state that created this continuation.
        return this.owner.load(this);
    }
}
