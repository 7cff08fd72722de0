package app.review.metric;

import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra;

import app.room.result.r0_2;

import coroutine.context.e_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import up0.j_2;
import up0.k_2;

public final class UserQuaveTraFlow implements j_2 {
    public final j_2 upstream;
    public final QuaveTraDataStore metricSource;
    public final UserQuaveTra metric;

    public UserQuaveTraFlow(j_2 upstream, QuaveTraDataStore quaveTraDataStore, UserQuaveTra userQuaveTra) {
        this.upstream = upstream;
        this.metricSource = quaveTraDataStore;
        this.metric = userQuaveTra;
    }

    @Override
    public final Object d(k_2 collector, e_2 continuation) {
        // Every collection wraps the downstream collector in a new QuaveTraCollector holding
        // the store and the metric.
        QuaveTraCollector metricCollector = new QuaveTraCollector(collector, this.metricSource, this.metric);
        Object upstreamResult = this.upstream.d(metricCollector, continuation);
        // Passes the suspension marker back so the caller suspends. Once upstream finishes without
        // suspending, r0_2.a is returned instead.
        return upstreamResult == CoroutineSingletons.COROUTINE_SUSPENDED? upstreamResult : r0_2.a;
    }
}
