/*
 * Wraps an upstream Flow so that each collection routes upstream values through a PagingDataFlow.
 * That collector is built from the downstream collector and the Integer limit passed to the
 * constructor.
 */
package app.flow3;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrottledFlow implements Flow {

    public ThrottledFlow(Flow flow, Integer qty) {
        this.this$0 = flow;
        this.$limit = qty;
    }

    @Override
    public final Object collect(FlowCollector coroutineScope, kotlin.coroutines.Continuation procedure) {
        // A new PagingDataFlow is created per collect call, so separate collections never share
        // one collector instance.
        PagingDataFlow pagingDataFlow = new PagingDataFlow(coroutineScope, this.$limit);
        Object object = this.this$0.collect(pagingDataFlow, procedure);
        // A suspension marker is passed through; on completion the upstream result is discarded
        // and Unit is returned.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    public final Flow this$0;
    public final Integer $limit;
}
