/*
 * Resume frame for MessageStore.saveDraft. channelId, message, draftSource and repository keep
 * that call's locals while it is suspended, and invokeSuspend passes the result back by
 * re-entering saveDraft with this object.
 */
package app.chat.sync;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.ResultWrapper;

public final class DraftSaveContinuation extends ContinuationImpl {
   public String channelId;
   public ResultWrapper draftSource;
   public Message message;
   public Object result;
   public MessageStore repository;
   /**
    * Resume point in the low bits; bit 31 is set on each resume, so 1 becomes 0x80000001.
    */
   public int label;
   public final MessageStore owner;

   public DraftSaveContinuation(MessageStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveDraft(null, null, null, null, this);
   }
}
