package app.chat.messages;

import java.util.List;

import sm0.c_2;

/**
 * Resume point for owner.updateMessages, called with two nulls and this object. A resume changes
 * only result and labelBits.
 */
public final class MessageListContinuation extends c_2 {
   public BookingCacheHolder repository;
   public List messages;
   public Object result;
   public int labelBits;
   public final BookingCacheHolder owner;

   public MessageListContinuation(BookingCacheHolder owner, c_2 completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.updateMessages(null, null, this);
   }
}
