package app.chat.filters;

import io.getstream.chat.android.models.Filters;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects upstream through an AnalyticsContext built from the downstream collector and
 * filters.
 */
public final class FilteredFlow implements Flow {
    public final Flow upstream;
    public final Filters filters;

    public FilteredFlow(Flow upstream, Filters filters) {
        this.upstream = upstream;
        this.filters = filters;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Wraps the downstream collector so that the upstream values pass through it
        AnalyticsContext context = new AnalyticsContext(collector, this.filters);
        Object d = this.upstream.collect(context, continuation);
        // Suspension is passed up. Otherwise Unit is returned, whatever upstream returned.
        if (d == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return d;
        }
        return Unit.INSTANCE;
    }
}
