/*
 * Saved state for the suspending g_2.e. Between suspension points it keeps the text being built, a
 * long timestamp and the resumed result.
 */
package app.notify;

import app.notify.g_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextContinuation extends ContinuationImpl {
  public CharSequence message;
  public long updateTimestamp;
  public Object sourceMessage;
  public int stateBits;
  public final g_2 owner;

  public TextContinuation(g_2 NotificationHandler, ContinuationImpl continuation) {
    super(continuation);
    this.owner = NotificationHandler;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.sourceMessage = obj;
    // The sign bit marks a resumption. e is called with null arguments and reads its state from
    // these fields.
    this.stateBits |= Integer.MIN_VALUE;
    return this.owner.e(null, null, null, this);
  }
}
