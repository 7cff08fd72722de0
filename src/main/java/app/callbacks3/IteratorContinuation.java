/*
 * Keeps the state of a suspended SocketEventTracker.forwardBatch call: the batch, a StateHolder
 * and an iterator, so forwardBatch can be resumed through invokeSuspend.
 */
package app.callbacks3;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import state.StateHolder;

import app.sync.internal.EventBatch;

// Suspension state for SocketEventTracker.forwardBatch.
public final class IteratorContinuation extends ContinuationImpl {
   public SocketEventTracker tracker;
   public EventBatch batch;
   public StateHolder holder;
   public Iterator iterator;
   public Object result;
   public int label;
   public final SocketEventTracker owner;

   public IteratorContinuation(SocketEventTracker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Passes null for both of forwardBatch's arguments, so once the sign bit of label is set the
    * saved fields stand in for them.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SocketEventTracker.forwardBatch(this.owner, null, null, this);
   }
}
