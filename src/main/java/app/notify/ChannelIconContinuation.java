/*
 * Saved state for a suspending call on g_2.b. It holds the channel and the resumed result between
 * suspension points. When resumed, it re-enters owner.b.
 */
package app.notify;

import app.notify.g_2;

import io.getstream.chat.android.models.Channel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelIconContinuation extends ContinuationImpl {
  public Channel channel;
  public Object sourceMessage;
  public int stateBits;
  public final g_2 owner;

  public ChannelIconContinuation(g_2 NotificationHandler, ContinuationImpl continuation) {
    super(continuation);
    this.owner = NotificationHandler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.sourceMessage = result;
    // Setting the sign bit marks this object as resumed. b is called with null for its other
    // arguments, so it must read what it needs from this object.
    stateBits |= Integer.MIN_VALUE;
    return owner.b(null, null, this);
  }
}
