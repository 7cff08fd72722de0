/*
 * Holds the suspended state of TypingIndicatorController.clearTypingAfterDelay (the owning
 * controller, the state number in label, the last result and a saved typingJob); when resumed, it
 * re-enters that method with this same object.
 */
package app.feature.results;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TypingIndicatorController this$0;
    public int label;
    public Object result;
    public TypingIndicatorController typingJob;

    public ResultContinuation(TypingIndicatorController $this_clearTypingAfterDelay, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $this_clearTypingAfterDelay;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set on label, and the state number stays in the low bits while the call
        // back into clearTypingAfterDelay reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return TypingIndicatorController.clearTypingAfterDelay(this.this$0, this);
    }
}
