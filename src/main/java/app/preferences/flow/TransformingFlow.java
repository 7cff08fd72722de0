/*
 * Wraps an upstream Flow so that collection goes through a MappingCollector built from the
 * downstream collector and the transform function. Each collect call creates a fresh
 * MappingCollector and delegates to upstream.collect with the caller's continuation.
 */
package app.preferences.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final Flow upstream;

    public final Function1 transform;

    public TransformingFlow(Flow upstream, Function1 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MappingCollector mappingCollector = new MappingCollector(collector, this.transform);
        Object collect = this.upstream.collect(mappingCollector, continuation);
        // Passes the suspension marker through unchanged; any other result from upstream is
        // reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
