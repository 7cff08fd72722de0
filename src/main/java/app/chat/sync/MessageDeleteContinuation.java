/*
 * Resume frame for MessageStore.deleteMessage. message, updatedMessage and state hold that call's
 * locals across the suspension, and invokeSuspend records the result and re-enters deleteMessage
 * with this object.
 */
package app.chat.sync;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageDeleteContinuation extends ContinuationImpl {
   public Object result;
   public Object state;
   public Message message;
   public Message updatedMessage;
   public int label;
   public final MessageStore owner;

   public MessageDeleteContinuation(MessageStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      // Both other arguments are passed as null; the call's state travels in this object.
      return this.owner.deleteMessage(null, null, this);
   }
}
