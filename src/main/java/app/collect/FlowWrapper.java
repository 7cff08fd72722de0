/*
 * Collecting this flow collects the upstream through a RecentSearchesFlowMapper wrapped around the
 * caller's collector, so each upstream value reaches the caller by way of that mapper.
 */
package app.collect;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {
    public final Flow upstream;

    public FlowWrapper(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation2) {
        RecentSearchesFlowMapper mapper = new RecentSearchesFlowMapper(flowCollector);
        Object result = this.upstream.collect(mapper, continuation2);
        // The suspended marker must pass through unchanged so the caller suspends too; any
        // finished upstream result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
