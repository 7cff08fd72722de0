package app.compose.ui2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects upstream through a TaggedFlowCollector carrying tag. A new wrapper is made for each
 * collect call.
 */
public final class UpstreamCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final String tag;

    public UpstreamCollector(kotlinx.coroutines.flow.Flow upstream, String tag) {
        this.upstream = upstream;
        this.tag = tag;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        TaggedFlowCollector taggedCollector = new TaggedFlowCollector(collector, tag);
        Object result = upstream.collect(taggedCollector, continuation);
        // COROUTINE_SUSPENDED is passed through unchanged. Every other upstream result is replaced
        // by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
