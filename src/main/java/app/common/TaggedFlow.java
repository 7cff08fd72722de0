/*
 * Wraps an upstream flow so that the values it emits pass through a BackStackResultCollector built
 * from the downstream collector, the back stack entry and the tag. Nothing runs until collect is
 * called, and each collection builds a new wrapper collector.
 */
package app.common;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;

public final class TaggedFlow implements Flow {
    public final Flow upstream;
    public final NavBackStackEntry source;
    public final String tag;

    public TaggedFlow(Flow upstream, NavBackStackEntry source, String tag) {
        this.upstream = upstream;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        BackStackResultCollector target = new BackStackResultCollector(
                collector,
                this.source,
                this.tag
        );
        Object collected = this.upstream.collect(target, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other
        // finished result is reported as Unit.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED
                ? collected
                : Unit.INSTANCE;
    }
}
