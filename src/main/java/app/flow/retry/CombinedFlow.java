package app.flow.retry;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.function.u_2;

import app.room.result.r0_2;

import coroutine.context.e_2;

import up0.j_2;
import up0.k_2;

/**
 * Collecting runs vp0.c_2.a over every flow in the array, using transform to build what is
 * emitted.
 */
public final class CombinedFlow implements j_2 {
    public final j_2[] flows;
    public final u_2 transform;

    public CombinedFlow(j_2[] flowArr, u_2 transform) {
        this.flows = flowArr;
        this.transform = transform;
    }

    public final Object d(k_2 flowCollector, e_2 continuation) {
        j_2[] flowArr = this.flows;
        Object merge = vp0.c_2.a(new ArrayInitializer(flowArr), new SixFlowCombiner(null, this.transform), continuation, flowCollector, flowArr);
        // The suspended marker is passed back unchanged; completion yields r0_2.a.
        if (merge == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return merge;
        }
        return r0_2.a;
    }
}
