/*
 * Keeps the state of a suspended SocketEventTracker.handleBatch call, holding the tracker, an
 * EventBatch and an a_2 value in lock.
 */
package app.callbacks3;

import app.dispatch4.a_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.internal.EventBatch;

// Suspension state for SocketEventTracker.handleBatch.
public final class SessionContinuation extends ContinuationImpl {
   public SocketEventTracker tracker;
   public EventBatch batch;
   public a_2 lock;
   public Object result;
   public int label;
   public final SocketEventTracker owner;

   public SessionContinuation(SocketEventTracker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Calls the static handleBatch with owner, a null batch and this continuation, after result is
    * stored and the sign bit of label is set.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SocketEventTracker.handleBatch(this.owner, null, this);
   }
}
