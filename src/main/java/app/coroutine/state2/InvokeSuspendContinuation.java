package app.coroutine.state2;

import app.dispatch4.a_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SuspendingCache.getOrPut.
public final class InvokeSuspendContinuation extends ContinuationImpl {
   public SuspendingCache cache;
   public Object value;
   public a_2 lock;
   public Object result;
   public int label;
   public final SuspendingCache owner;

   public InvokeSuspendContinuation(SuspendingCache owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before getOrPut is re-entered with a null first argument. The
      // fields above hold what getOrPut needs to continue.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getOrPut(null, this);
   }
}
