/*
 * A Flow that combines an array of flows. On collect it hands vp0.c_2.a an ArrayInitializer over
 * the array, a SixFlowCombiner holding the transform, the continuation, the downstream collector
 * and the array itself, then returns either the suspension marker or Unit.
 */
package app.flow.retry;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.function.u_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    public final Flow[] flows;
    public final u_2 transform;

    public CombinedFlow(Flow[] flowArr, u_2 transform) {
        this.flows = flowArr;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow[] flowArr = this.flows;
        // The same array goes in twice, once wrapped in ArrayInitializer and once directly. Both
        // therefore see the same flows in the same order.
        Object merge = vp0.c_2.a(new ArrayInitializer(flowArr), new SixFlowCombiner(null, this.transform), continuation, flowCollector, flowArr);
        // The suspended marker is passed back unchanged; completion yields Unit.
        if (merge == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return merge;
        }
        return Unit.INSTANCE;
    }
}
