/*
 * Holds a suspended ChannelConfigUpdater.queryMessages call. channel, source and state keep its
 * locals across the suspension, and invokeSuspend stores the resumed value and re-enters
 * queryMessages with this object.
 */
package app.chat.sync;

import io.getstream.chat.android.models.Channel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.ResultWrapper;

public final class ChannelUpdateContinuation extends ContinuationImpl {
   public Channel channel;
   public Object result;
   public final ChannelConfigUpdater owner;
   /**
    * Low bits hold the resume point; invokeSuspend adds bit 31, so 3 becomes 0x80000003.
    */
   public int label;
   public ResultWrapper.LoadResult source;
   public Object state;

   public ChannelUpdateContinuation(ChannelConfigUpdater owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.queryMessages(null, null, null, null, this);
   }
}
