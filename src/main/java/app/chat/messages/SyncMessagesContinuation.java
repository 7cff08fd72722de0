/*
 * Holds the paused state of the static ReviewHelpersKt.toChannel call, with many slots (channel,
 * query, counters, response parts such as members, reads and threads) that keep values across
 * suspensions; resuming stores the value and re-enters toChannel.
 */
package app.chat.messages;

import java.util.Collection;

import app.review.ui2.ReviewHelpersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncMessagesContinuation extends ContinuationImpl {
   public Object channel;
   public Object query;
   public Object options;
   public Collection destination;
   public int retryCount;
   public int index;
   public int count;
   public boolean hasMore;
   public Object result;
   public int labelBits;
   public MessageSyncHandler handler;
   public Object client;
   public Object request;
   public Object response;
   public String channelType;
   public Object filter;
   public Object sortOrder;
   public Object cursor;
   public Object messages;
   public Object members;
   public Object watchers;
   public Object reads;
   public Object config;
   public Object user;
   public Object extraData;
   public Object pinnedMessages;
   public Object threads;

   /**
    * Takes no owner, because the resumed method is static.
    */
   public SyncMessagesContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      // All four regular arguments are null; only this continuation is passed, with the sign bit
      // already set above.
      return ReviewHelpersKt.toChannel(null, null, null, null, this);
   }
}
