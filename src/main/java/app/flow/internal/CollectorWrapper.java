/*
 * Wraps a FlowCollector so each emitted value goes through FlowMergeKt.emitCollector. The call
 * also gets a fixed context, a value computed once from that context, and a CoroutineStepRunner
 * built around the original collector.
 */
package app.flow.internal;

import app.room.result.UnitMarker;
import assistant2.CoroutineStepRunner;
import coroutine.context.ContextBase;
import kotlin.coroutines.Continuation;
import coroutine.internal.ThreadContextUtils;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectorWrapper
implements FlowCollector {
    public final Object state;
    public final ContextBase context;
    public final CoroutineStepRunner collector;

    public CollectorWrapper(FlowCollector flowCollector, ContextBase context) {
        this.context = context;
        // Computed once per wrapper, so every emit reuses this value rather than calling
        // updateThreadContext again.
        this.state = ThreadContextUtils.updateThreadContext(context);
        this.collector = new CoroutineStepRunner(flowCollector, null, 22);
    }

    @Override
    // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Object emitCollector = FlowMergeKt.emitCollector(this.context,
        value, this.state, this.collector, continuation);
        // The suspend marker must go back unchanged so the caller suspends; any other result is
        // replaced by the unit value.
        if (emitCollector == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitCollector;
        }
        return UnitMarker.INSTANCE;
    }
}
