/*
 * FlowCollector that hands each emitted value to an AsyncFlow's emitValue. A suspension is passed
 * through; otherwise emit completes with the unit value.
 */
package app.flow.internal;

import app.room.result.UnitMarker;
import app.trade.async.AsyncFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowAdapter implements FlowCollector {
    public final AsyncFlow flow;

    public FlowAdapter(AsyncFlow asyncFlow) {
        this.flow = asyncFlow;
    }

    @Override
    // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Object emitValue = this.flow.emitValue(value, continuation);
        // The suspend marker is returned as is so the calling coroutine suspends; any other result
        // from emitValue is dropped.
        if (emitValue == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitValue;
        }
        return UnitMarker.INSTANCE;
    }
}
