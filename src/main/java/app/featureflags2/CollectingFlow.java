package app.featureflags2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.r0_2;

import coroutine.context.e_2;

import up0.j_2;
import up0.k_2;

public final class CollectingFlow implements j_2 {
    public final j_2 upstream;
    public final FeatureFlagRepository repository;

    public CollectingFlow(j_2 flow, FeatureFlagRepository featureFlagRepository) {
        this.upstream = flow;
        this.repository = featureFlagRepository;
    }

    public final Object d(k_2 flowCollector, e_2 continuation) {
        // A new FlagFlowMapper wraps the downstream collector and repository on each collection,
        // so collections never share a mapper.
        Object collect = this.upstream.d(new FlagFlowMapper(flowCollector, this.repository), continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return r0_2.a;
    }
}
