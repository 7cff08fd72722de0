/*
 * Carries the state of a suspended SocketEventTracker.getString call, keeping the tracker and a
 * string across the suspension.
 */
package app.callbacks3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SocketEventTracker.getString.
public final class GetStringContinuation extends ContinuationImpl {
   public SocketEventTracker tracker;
   public String text;
   public Object result;
   public int label;
   public final SocketEventTracker owner;

   public GetStringContinuation(SocketEventTracker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Re-enters the static getString with the stored owner, a null argument and this continuation,
    * after marking the sign bit of label.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SocketEventTracker.getString(this.owner, null, this);
   }
}
