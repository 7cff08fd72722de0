/*
 * Suspended state of ReactionStore.removeReaction. repository and reactionSource outlive the
 * suspension, and invokeSuspend records the result, then calls removeReaction again with this
 * object.
 */
package app.chat.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.ResultWrapper;

public final class ReactionRemoveContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ReactionStore owner;
   public ReactionStore repository;
   public ResultWrapper reactionSource;

   public ReactionRemoveContinuation(ReactionStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      // The boolean goes in as false and the four others as null; state comes back through this
      // object.
      return this.owner.removeReaction(null, null, false, null, null, this);
   }
}
