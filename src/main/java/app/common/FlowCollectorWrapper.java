/*
 * A Flow that puts a new KeyedFlowCollector around each downstream collector, tied to a navigation
 * back-stack entry and a key. It then collects the upstream flow into that wrapper, so every
 * upstream value goes to the KeyedFlowCollector that holds the caller's collector.
 */
package app.common;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.navigation.NavBackStackEntry;

public final class FlowCollectorWrapper implements Flow {
    public final Flow upstream;
    public final NavBackStackEntry entry;
    public final String key;

    public FlowCollectorWrapper(Flow flow, NavBackStackEntry entry, String str) {
        this.upstream = flow;
        this.entry = entry;
        this.key = str;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is built on each collect call, so separate collectors never share one.
        KeyedFlowCollector keyedFlowCollector = new KeyedFlowCollector(collector, this.entry, this.key);
        Object obj3 = this.upstream.collect(keyedFlowCollector, continuation);
        // The suspension marker is passed back unchanged so the caller suspends too. Any other
        // completion is reported as Unit.
        if (obj3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj3;
        }
        return Unit.INSTANCE;
    }
}
