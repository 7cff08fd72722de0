/*
 * Resume frame for ReactionStore.countReactions, with no saved locals beyond result and label.
 * invokeSuspend stores the resumed value and re-enters countReactions with this object.
 */
package app.chat.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionCountContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Resume point; resuming sets bit 31, so 1 becomes 0x80000001.
    */
   public int label;
   public final ReactionStore owner;

   public ReactionCountContinuation(ReactionStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.countReactions(null, null, this);
   }
}
