/*
 * Flow that runs its three-argument block with each collector inside a fresh ScopedFlowCoroutine.
 * The coroutine is started through FilterMapper.startUndispatchedOrReturn in the collecting
 * coroutine's context, so separate collections share no coroutine.
 */
package app.flow.internal;

import app.compose.util.FilterMapper;
import kotlin.jvm.functions.Function3;
import app.room.result.UnitMarker;
import app.trade.async.ResumableLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScopedFlowBuilder implements Flow {
    public final Function3 block;

    public ScopedFlowBuilder(Function3 block) {
        this.block = block;
    }

    @Override
    // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ResumableLambda resumableLambda = new ResumableLambda(this.block, flowCollector, null, 7);
        // The caller's continuation is the completion, so when the scope finishes, the collector's
        // suspended call resumes with its result.
        ScopedFlowCoroutine scopedFlowCoroutine = new ScopedFlowCoroutine(continuation.getContext(), continuation);
        Object startUndispatchedOrReturn = FilterMapper.startUndispatchedOrReturn(scopedFlowCoroutine, scopedFlowCoroutine, resumableLambda);
        // A suspension marker passes through unchanged; any immediate result becomes the unit
        // value.
        if (startUndispatchedOrReturn == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return startUndispatchedOrReturn;
        }
        return UnitMarker.INSTANCE;
    }
}
