/*
 * Saved state for the suspending g_2.c. Its fields keep c's working values alive while it is
 * suspended: the handler, message, timestamp, pending result, pending value and index, and an e0_2
 * instance.
 */
package app.notify;

import androidx.core.app.e0_2;

import app.notify.g_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationPermissionContinuation extends ContinuationImpl {
  public g_2 notificationHandler;
  public Object message;
  public Object updateTimestamp;
  public Object pendingResult;
  public Object pendingValue;
  public e0_2 notificationManagerCompat;
  public int pendingIndex;
  public Object sourceMessage;
  public int stateBits;
  public final g_2 owner;

  public NotificationPermissionContinuation(g_2 NotificationHandler, ContinuationImpl continuation) {
    super(continuation);
    this.owner = NotificationHandler;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.sourceMessage = obj;
    // The sign bit marks a resumption. c gets null as its first argument, so it must restore its
    // state from these fields.
    this.stateBits |= Integer.MIN_VALUE;
    return this.owner.c(null, this);
  }
}
