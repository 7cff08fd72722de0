/*
 * Holds the paused state of sendMessage on a BookingCacheHolder, keeping a Message and a
 * repository between suspensions; resuming stores the value and calls sendMessage again with this
 * object.
 */
package app.chat.messages;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageSendContinuation extends ContinuationImpl {
   /**
    * Slot for the message being sent, read back after a suspension.
    */
   public Message message;
   public BookingCacheHolder repository;
   public Object result;
   public int labelBits;
   public final BookingCacheHolder owner;

   public MessageSendContinuation(BookingCacheHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.sendMessage(null, null, this);
   }
}
