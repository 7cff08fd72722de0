/*
 * Continuation that holds the suspension state while a WrappedFlowCollector emits, and re-enters
 * emit when it is resumed.
 */
package app.flow4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final WrappedFlowCollector this$0;

   public FlowCollectContinuation(WrappedFlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the resumed value and sets the sign bit of label, then calls emit with a null value
      // and this same continuation, so emit gets nothing through its value argument.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
