/*
 * Continuation through which ComposeLambdaDispatcher.dispatch resumes. It stores the resumed
 * value, sets label's sign bit and re-enters dispatch with itself.
 */
package compose.state.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposeLambdaDispatcher this$0;

    public StateFlowContinuation(ComposeLambdaDispatcher composeLambdaDispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = composeLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(null, this);
    }
}
