/*
 * Holds the suspended state of MessageRepository.muteChannel. channelId and receiver keep that
 * call's values between suspension and resumption, and invokeSuspend hands control back to
 * muteChannel with this object.
 */
package app.chat.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelMuteContinuation extends ContinuationImpl {
   public Object channelId;
   public Object result;
   /**
    * Resume point; invokeSuspend sets bit 31 on top of it, so 2 becomes 0x80000002 and the low
    * bits stay intact.
    */
   public int label;
   public final MessageRepository owner;
   public MessageRepository receiver;

   public ChannelMuteContinuation(MessageRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.muteChannel(null, null, null, null, this);
   }
}
