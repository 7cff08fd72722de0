/*
 * Flow that combines the flows in $flows. It gives combine an ObjectArrayAllocator for the
 * per-flow value array and an InteractionAction transform bound to the loader.
 */
package chat.messagelist;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow.internal.FlowMergeKt;
import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ParallelMessageFlow implements Flow {
    public final Flow[] $flows;
    public final MessageLoader $repository;

    public ParallelMessageFlow(Flow[] flowArr, MessageLoader messageLoader) {
        this.$flows = flowArr;
        this.$repository = messageLoader;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Flow[] flowArr = this.$flows;
        Object objA = FlowMergeKt.combine(new ObjectArrayAllocator(flowArr), new InteractionAction(null, this.$repository), continuation2, flowCollector, flowArr);
        // The suspension marker passes through so the caller suspends; any other result ends
        // collection with Unit.
        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : UnitMarker.INSTANCE;
    }
}
