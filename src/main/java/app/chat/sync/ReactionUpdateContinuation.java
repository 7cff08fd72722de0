/*
 * Keeps a suspended ChannelRepository.updateReaction call. reaction, repository and state hold its
 * locals across the suspension, and invokeSuspend stores the resumed value and re-enters
 * updateReaction with this object.
 */
package app.chat.sync;

import io.getstream.chat.android.models.Reaction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionUpdateContinuation extends ContinuationImpl {
   public Object result;
   public Object state;
   public final ChannelRepository owner;
   public Reaction reaction;
   public ChannelRepository repository;
   /**
    * Low bits give the resume point; bit 31 is added on resume, so 3 becomes 0x80000003.
    */
   public int label;

   public ReactionUpdateContinuation(ChannelRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateReaction(null, null, null, null, this);
   }
}
