/*
 * Resumes a suspended TaggedFlowCollector.collectValue. invokeSuspend stores the resumed result,
 * sets the sign bit of stateBits, then re-enters collectValue with a null value and this
 * continuation.
 */
package app.compose.ui2;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;
    public final TaggedFlowCollector collector;

    public FlowCollectContinuation(TaggedFlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return collector.collectValue(null, this);
    }
}
