/*
 * Adapts an upstream Flow so that each collect call wraps the downstream collector in a fresh
 * WrappedFlowCollector and collects the upstream into that wrapper.
 */
package app.flow4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that wraps each downstream collector in a WrappedFlowCollector before collecting the
 * upstream flow.
 */
public final class FlowCollectorWrapper implements Flow {
   public final Flow collector;

   public FlowCollectorWrapper(Flow upstream) {
      this.collector = upstream;
   }

   @Override
   public final Object collect(FlowCollector downstream, Continuation continuation) {
      WrappedFlowCollector wrapped = new WrappedFlowCollector(downstream);
      Object result = this.collector.collect(wrapped, continuation);
      // Passes the suspension marker through unchanged so the caller suspends too; any other
      // completed result is replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
