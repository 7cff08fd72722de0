/*
 * Holds the paused state of a loadChannel call on its owner; on resume, invokeSuspend stores the
 * incoming value and passes this same object back to loadChannel so the call continues from its
 * saved label.
 */
package app.chat.messages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelLoadContinuation extends ContinuationImpl {
   public Object input;
   public aq0.c_2 pageRequest;
   public Object result;
   public int labelBits;
   public final BookingCacheHolder owner;

   public ChannelLoadContinuation(BookingCacheHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit and keeps the lower bits, so a labelBits of 1 becomes
      // Integer.MIN_VALUE + 1.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.loadChannel(this);
   }
}
