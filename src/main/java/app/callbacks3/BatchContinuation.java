/*
 * Holds the state of a suspended SocketEventTracker.sendBatch call between resumptions, with
 * fields for the tracker, the EventBatch, an iterator with its current item, and a BatchSender.
 */
package app.callbacks3;

import java.util.Iterator;

import providers.BatchSender;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.internal.EventBatch;

// Suspension state for SocketEventTracker.sendBatch.
public final class BatchContinuation extends ContinuationImpl {
   public SocketEventTracker savedTracker;
   public EventBatch batch;
   public Object value;
   public Object item;
   public Iterator iterator;
   public BatchSender sender;
   public Object pending;
   public Object result;
   public int label;
   public final SocketEventTracker tracker;

   public BatchContinuation(SocketEventTracker tracker, ContinuationImpl completion) {
      super(completion);
      this.tracker = tracker;
   }

   /**
    * Saves the resumed value, sets the sign bit of label and re-enters sendBatch with a null
    * batch, so the fields here carry the call's inputs.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      SocketEventTracker.Companion companion = SocketEventTracker.Companion;
      return this.tracker.sendBatch(null, this);
   }
}
