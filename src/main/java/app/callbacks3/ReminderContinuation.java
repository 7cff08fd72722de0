/*
 * Carries the state of a suspended SocketEventTracker.setReminder call, holding a PollRepository
 * and a MessageReminder between suspension points.
 */
package app.callbacks3;

import io.getstream.chat.android.models.MessageReminder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SocketEventTracker.setReminder.
public final class ReminderContinuation extends ContinuationImpl {
   public PollRepository repository;
   public MessageReminder reminder;
   public Object result;
   public int label;
   public final SocketEventTracker tracker;

   public ReminderContinuation(SocketEventTracker tracker, ContinuationImpl completion) {
      super(completion);
      this.tracker = tracker;
   }

   /**
    * Re-enters setReminder with three null arguments and this continuation after result is saved
    * and the sign bit of label is set.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      SocketEventTracker.Companion companion = SocketEventTracker.Companion;
      return this.tracker.setReminder(null, null, null, this);
   }
}
