/*
 * Continuation used when FeatureFlagEmitter.collect suspends: it records the value the coroutine
 * resumed with and re-enters that collect, passing itself as the continuation.
 */
package app.featureflag;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FeedFilterSuspendLambda extends ContinuationImpl {
    public final FeatureFlagEmitter filter;
    public Object result;
    public int label;
    public FlowCollector collector;
    public int savedLabel;

    public FeedFilterSuspendLambda(FeatureFlagEmitter filter, Continuation continuation) {
        super(continuation);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the label so the suspend function resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets collect pick up the flagged label and continue from its
        // saved state.
        return filter.collect(null, this);
    }
}
