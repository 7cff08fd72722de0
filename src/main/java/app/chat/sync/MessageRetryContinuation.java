/*
 * Resume frame for ChannelCache.retryMessage. message and the ChannelCache held in state outlive
 * the suspension, and invokeSuspend stores the result and re-enters retryMessage with this object.
 */
package app.chat.sync;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageRetryContinuation extends ContinuationImpl {
   public Object result;
   public ChannelCache state;
   /**
    * Resume point in the low bits; on resume bit 31 is set, so 2 becomes 0x80000002.
    */
   public int label;
   public Message message;
   public final ChannelCache owner;

   public MessageRetryContinuation(ChannelCache owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.retryMessage(null, null, this);
   }
}
