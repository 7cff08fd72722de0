/*
 * Resume frame for DraftRepository.loadThread. threadId and state survive the suspension, and
 * invokeSuspend records the result and calls loadThread again with this object.
 */
package app.chat.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreadLoadContinuation extends ContinuationImpl {
   public Object result;
   public Object state;
   public String threadId;
   public int label;
   public final DraftRepository owner;

   public ThreadLoadContinuation(DraftRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      // The other argument is null; the saved threadId is held in this object.
      return this.owner.loadThread(null, this);
   }
}
