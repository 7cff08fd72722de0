/*
 * Saves the state of a suspended MessageRepository.fetchMessages call. The entries map and the
 * label survive the suspension, and invokeSuspend feeds the arriving result back by calling
 * fetchMessages with this object.
 */
package app.chat.sync;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelLoadContinuation extends ContinuationImpl {
   public LinkedHashMap entries;
   public Object result;
   public int label;
   public final MessageRepository owner;

   public ChannelLoadContinuation(MessageRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      // Only this object is passed through; every other argument goes in as null.
      return this.owner.fetchMessages(null, this);
   }
}
