/*
 * Holds the paused state of mergeMessages, with slots for two message collections, an iterator and
 * an output collection kept between suspensions; resuming records the value and re-enters
 * mergeMessages with this object.
 */
package app.chat.messages;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageMergeContinuation extends ContinuationImpl {
   public BookingCacheHolder repository;
   public Collection newMessages;
   public Collection messages;
   public Iterator iterator;
   public Collection mergedMessages;
   public Object result;
   public int labelBits;
   public final BookingCacheHolder owner;

   public MessageMergeContinuation(BookingCacheHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The lower bits still hold the resume point; only the top bit changes.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.mergeMessages(null, this);
   }
}
