/*
 * Holds the paused state of updateMessages on a BookingCacheHolder, with slots for a repository
 * and a message list kept between suspensions; on resume it records the value, sets the sign bit
 * of the label and re-enters updateMessages.
 */
package app.chat.messages;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageListContinuation extends ContinuationImpl {
   public BookingCacheHolder repository;
   public List messages;
   public Object result;
   public int labelBits;
   public final BookingCacheHolder owner;

   public MessageListContinuation(BookingCacheHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      // Both regular arguments are null; only this continuation is handed over.
      return this.owner.updateMessages(null, null, this);
   }
}
