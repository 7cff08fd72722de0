/*
 * A flow that forwards collection to an upstream flow and wraps each downstream collector in an
 * ObserveCollector tied to the ChatLoader, so every upstream value reaches that wrapper first.
 */
package app.chat.state;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThrottledCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final ChatLoader owner;

    public ThrottledCollector(kotlinx.coroutines.flow.Flow flow, ChatLoader chatLoader) {
        this.upstream = flow;
        this.owner = chatLoader;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // A new ObserveCollector is created on each collect call, so separate collections never
        // share one.
        Object collect = this.upstream.collect(new ObserveCollector(flowCollector, this.owner), continuation);
        // Only the suspension marker passes through unchanged; any other upstream result is
        // replaced by Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
