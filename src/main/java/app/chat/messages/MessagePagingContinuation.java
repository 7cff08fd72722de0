/*
 * Holds the paused state of loadMessagePage on a BookingCacheHolder; resuming stores the delivered
 * value, sets the label's sign bit and calls loadMessagePage again with this object.
 */
package app.chat.messages;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessagePagingContinuation extends ContinuationImpl {
   public BookingCacheHolder repository;
   public Object result;
   public int labelBits;
   public final BookingCacheHolder owner;

   /**
    * Unlike its sibling classes, this one accepts any Continuation as its completion.
    */
   public MessagePagingContinuation(BookingCacheHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.loadMessagePage(null, this);
   }
}
