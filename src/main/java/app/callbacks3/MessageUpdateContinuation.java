/*
 * Holds the state of a suspended SocketEventTracker.updateMessage call: the tracker, a
 * PollRepository and the chat Message being updated.
 */
package app.callbacks3;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SocketEventTracker.updateMessage.
public final class MessageUpdateContinuation extends ContinuationImpl {
   public SocketEventTracker savedTracker;
   public PollRepository repository;
   public Message message;
   public Object result;
   public int label;
   public final SocketEventTracker tracker;

   public MessageUpdateContinuation(SocketEventTracker tracker, ContinuationImpl completion) {
      super(completion);
      this.tracker = tracker;
   }

   /**
    * Stores the resumed value, sets the sign bit of label and re-enters updateMessage with two
    * null arguments, leaving the Message in the message field.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      SocketEventTracker.Companion companion = SocketEventTracker.Companion;
      return this.tracker.updateMessage(null, null, this);
   }
}
