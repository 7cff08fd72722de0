/*
 * A Flow that wraps an upstream flow. Collecting it collects the upstream into a FlagFlowMapper,
 * which holds the downstream collector and the repository, so upstream values are emitted into the
 * mapper rather than straight to the collector. A suspended upstream collection returns the
 * suspension marker, and completion returns Unit.
 */
package app.featureflags2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingFlow implements Flow {
    public final Flow upstream;
    public final FeatureFlagRepository repository;

    public CollectingFlow(Flow flow, FeatureFlagRepository featureFlagRepository) {
        this.upstream = flow;
        this.repository = featureFlagRepository;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A fresh mapper is built on every collect call, so separate collections never share one
        // mapper.
        Object collect = this.upstream.collect(new FlagFlowMapper(flowCollector, this.repository), continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
