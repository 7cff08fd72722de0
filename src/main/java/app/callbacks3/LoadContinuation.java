/*
 * Holds what a suspended SocketEventTracker.load call keeps across a suspension, including a
 * PollRepository reference in owner.
 */
package app.callbacks3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SocketEventTracker.load.
public final class LoadContinuation extends ContinuationImpl {
   public PollRepository owner;
   public Object result;
   public int label;
   public final SocketEventTracker tracker;

   public LoadContinuation(SocketEventTracker tracker, ContinuationImpl completion) {
      super(completion);
      this.tracker = tracker;
   }

   /**
    * Calls load with two null arguments and this continuation once result is stored and the sign
    * bit of label is set.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      SocketEventTracker.Companion companion = SocketEventTracker.Companion;
      return this.tracker.load(null, null, this);
   }
}
