package app.review.metric;

import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserQuaveTraFlow implements Flow {
    public final Flow upstream;
    public final QuaveTraDataStore metricSource;
    public final UserQuaveTra metric;

    public UserQuaveTraFlow(Flow upstream, QuaveTraDataStore quaveTraDataStore, UserQuaveTra userQuaveTra) {
        this.upstream = upstream;
        this.metricSource = quaveTraDataStore;
        this.metric = userQuaveTra;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Every collection wraps the downstream collector in a new QuaveTraCollector holding
        // the store and the metric.
        QuaveTraCollector metricCollector = new QuaveTraCollector(collector, this.metricSource, this.metric);
        Object upstreamResult = this.upstream.collect(metricCollector, continuation);
        // Passes the suspension marker back so the caller suspends. Once upstream finishes without
        // suspending, Unit is returned instead.
        return upstreamResult == CoroutineSingletons.COROUTINE_SUSPENDED? upstreamResult : Unit.INSTANCE;
    }
}
