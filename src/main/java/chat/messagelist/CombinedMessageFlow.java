/*
 * Flow that combines the flows in $flows. It gives combine an ArrayAllocator for the per-flow
 * value array and a MessageCollectorLambda transform bound to the loader and $key.
 */
package chat.messagelist;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow.internal.FlowMergeKt;
import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedMessageFlow implements Flow {
    public final Flow[] $flows;
    public final MessageLoader $repository;
    public final String $key;

    public CombinedMessageFlow(Flow[] flowArr, MessageLoader messageLoader, String str) {
        this.$flows = flowArr;
        this.$repository = messageLoader;
        this.$key = str;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Flow[] flowArr = this.$flows;
        Object objA = FlowMergeKt.combine(new ArrayAllocator(flowArr), new MessageCollectorLambda(null, this.$repository, this.$key), continuation2, flowCollector, flowArr);
        // The suspension marker is returned as is so the caller suspends; otherwise combining has
        // finished, and Unit is returned.
        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : UnitMarker.INSTANCE;
    }
}
