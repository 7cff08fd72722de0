/*
 * Flow that combines the flows in $flows into one stream. It gives combine a ValueArrayAllocator
 * for the per-flow value array and a NavigationHome transform built from the loader and the
 * initial channel.
 */
package chat.messagelist;

import io.getstream.chat.android.models.Channel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow.internal.FlowMergeKt;
import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlow implements Flow {
    public final Flow[] $flows;
    public final MessageLoader $repository;
    public final Channel $initialChannel;

    public ChannelFlow(Flow[] flowArr, MessageLoader messageLoader, Channel channel) {
        this.$flows = flowArr;
        this.$repository = messageLoader;
        this.$initialChannel = channel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Flow[] flowArr = this.$flows;
        // A new array factory and a new transform are built on every collect, so separate
        // collectors share no combine state.
        Object objA = FlowMergeKt.combine(new ValueArrayAllocator(flowArr), new NavigationHome(null, this.$repository, this.$initialChannel), continuation2, flowCollector, flowArr);
        // The suspension marker passes through so the caller suspends; any other result means
        // combining finished, and Unit is returned.
        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : UnitMarker.INSTANCE;
    }
}
