/*
 * Suspended state of MessageBuffer.queryDrafts. The drafts list and the repository field persist
 * across the suspension, and on resume invokeSuspend records the result and calls queryDrafts
 * again with this object.
 */
package app.chat.sync;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DraftListContinuation extends ContinuationImpl {
   public Object result;
   public List drafts;
   public int label;
   public final MessageBuffer owner;
   public MessageBuffer repository;

   public DraftListContinuation(MessageBuffer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      // The other argument is null; only this object carries the call's state.
      return this.owner.queryDrafts(null, this);
   }
}
