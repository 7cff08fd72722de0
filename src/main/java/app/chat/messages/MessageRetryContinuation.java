/*
 * Holds the paused state of retryMessages; resuming stores the value, sets the top label bit and
 * re-enters retryMessages with a null first argument and this object.
 */
package app.chat.messages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageRetryContinuation extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final BookingCacheHolder owner;

   public MessageRetryContinuation(BookingCacheHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.retryMessages(null, this);
   }
}
