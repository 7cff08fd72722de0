/*
 * Holds the suspended state of DraftRepository.sendMessage. message and repository persist across
 * the suspension, and invokeSuspend records the result before re-entering sendMessage with this
 * object.
 */
package app.chat.sync;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageSendContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Low bits mark the resume point; bit 31 is set on resume, so 1 becomes 0x80000001.
    */
   public int label;
   public Message message;
   public final DraftRepository owner;
   public DraftRepository repository;

   public MessageSendContinuation(DraftRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendMessage(null, this);
   }
}
