/*
 * Holds a suspended ReactionStore.addReaction call. reaction, pendingReaction, enforceUnique and
 * repository keep its locals across the suspension, and invokeSuspend stores the result and calls
 * addReaction again with this object.
 */
package app.chat.sync;

import io.getstream.chat.android.models.Reaction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionAddContinuation extends ContinuationImpl {
   public boolean enforceUnique;
   public Object result;
   public Reaction pendingReaction;
   public int label;
   public final ReactionStore owner;
   public ReactionStore repository;
   public Reaction reaction;

   public ReactionAddContinuation(ReactionStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      // The boolean is passed as false and the others as null, so the enforceUnique field, not
      // this argument, holds the saved flag.
      return this.owner.addReaction(null, null, false, null, this);
   }
}
