/*
 * Saves the state of a suspended SocketEventTracker.sendMessage call: a PollRepository and the
 * chat Message being sent.
 */
package app.callbacks3;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SocketEventTracker.sendMessage.
public final class SendMessageContinuation extends ContinuationImpl {
   public PollRepository repository;
   public Message message;
   public Object result;
   public int label;
   public final SocketEventTracker tracker;

   public SendMessageContinuation(SocketEventTracker tracker, ContinuationImpl completion) {
      super(completion);
      this.tracker = tracker;
   }

   /**
    * Re-enters sendMessage with two null arguments after storing result and setting the sign bit
    * of label, so the fields above carry the call's inputs.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      SocketEventTracker.Companion companion = SocketEventTracker.Companion;
      return this.tracker.sendMessage(null, null, this);
   }
}
