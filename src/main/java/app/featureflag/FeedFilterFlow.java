/*
 * Wraps an upstream flow so that each collection passes its values through a FeatureFlagEmitter.
 * That emitter is built from the downstream collector, the FeatureFlagHolder and the
 * AppFeatureFlag. Nothing runs until collect is called, and each call builds a fresh emitter.
 */
package app.featureflag;

import com.ralravan.consumer.core.model.feature.AppFeatureFlag;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FeedFilterFlow implements Flow {
    public final Flow $upstream;
    public final AppFeatureFlag $featureFlag;
    public final FeatureFlagHolder $feedFilterHandler;

    public FeedFilterFlow(Flow flow, FeatureFlagHolder featureFlagHolder, AppFeatureFlag appFeatureFlag) {
        this.$upstream = flow;
        this.$feedFilterHandler = featureFlagHolder;
        this.$featureFlag = appFeatureFlag;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        FeatureFlagEmitter filter = new FeatureFlagEmitter(flowCollector, this.$feedFilterHandler, this.$featureFlag);
        Object obj = this.$upstream.collect(filter, completion);
        // The suspended marker is passed back unchanged so the caller's coroutine waits; any other
        // result means upstream finished, and Unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
