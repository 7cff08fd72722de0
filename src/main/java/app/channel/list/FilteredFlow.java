/*
 * Wraps an upstream flow so that each collection passes through a FilterCollector built from the
 * downstream collector and the stored Filters.
 */
package app.channel.list;

import io.getstream.chat.android.models.Filters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final Filters filters;
    public final Flow upstream;

    public FilteredFlow(Flow flow, Filters filters) {
        this.upstream = flow;
        this.filters = filters;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new FilterCollector(flowCollector, this.filters), continuation);
        // The suspension marker is passed through so the caller suspends. Otherwise the result
        // becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
