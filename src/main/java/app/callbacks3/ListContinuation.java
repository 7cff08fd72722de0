/*
 * Stores the state of a suspended SocketEventTracker.listEvents call, namely the tracker and the
 * EventBatch it was working on.
 */
package app.callbacks3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.internal.EventBatch;

// Suspension state for SocketEventTracker.listEvents.
public final class ListContinuation extends ContinuationImpl {
   public SocketEventTracker savedTracker;
   public EventBatch batch;
   public Object result;
   public int label;
   public final SocketEventTracker tracker;

   public ListContinuation(SocketEventTracker tracker, ContinuationImpl completion) {
      super(completion);
      this.tracker = tracker;
   }

   /**
    * Saves the resumed value, sets the sign bit of label and calls listEvents on the final tracker
    * with a null argument and this continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      SocketEventTracker.Companion companion = SocketEventTracker.Companion;
      return this.tracker.listEvents(null, this);
   }
}
