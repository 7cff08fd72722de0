/*
 * Wraps an upstream flow so that each collection sends its values through a FeatureFlagComposer.
 * That composer is built from the downstream collector, the FeatureFlagFlowProvider and the
 * AppFeatureFlag. Nothing runs until collect is called, and each call builds a fresh composer.
 */
package app.featureflag;

import com.ralravan.consumer.core.model.feature.AppFeatureFlag;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FeedFlow implements Flow {
    public final Flow $upstream;
    public final AppFeatureFlag $featureFlag;
    public final FeatureFlagFlowProvider $handler;

    public FeedFlow(Flow flow, FeatureFlagFlowProvider featureFlagFlowProvider, AppFeatureFlag appFeatureFlag) {
        this.$upstream = flow;
        this.$handler = featureFlagFlowProvider;
        this.$featureFlag = appFeatureFlag;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        FeatureFlagComposer composer = new FeatureFlagComposer(flowCollector, this.$handler, this.$featureFlag);
        Object obj = this.$upstream.collect(composer, completion);
        // The suspended marker is passed back unchanged so the caller's coroutine waits; any other
        // result means upstream finished, and Unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
