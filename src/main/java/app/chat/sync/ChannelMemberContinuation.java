/*
 * Keeps a suspended ChannelRepository.queryMembers call alive. The repository and source fields
 * hold its locals, and invokeSuspend records the resumed value, then calls queryMembers again with
 * this object.
 */
package app.chat.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.ResultWrapper;

public final class ChannelMemberContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChannelRepository owner;
   public ChannelRepository repository;
   public ResultWrapper source;

   public ChannelMemberContinuation(ChannelRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      // The five other arguments are null, so the call's saved state comes back only through this
      // object.
      return this.owner.queryMembers(null, null, null, null, null, this);
   }
}
