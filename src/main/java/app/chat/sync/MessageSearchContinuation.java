/*
 * Keeps a suspended ChannelMembersUpdater.queryChannels call. channelId, query, filters and
 * repository hold its locals across the suspension, and invokeSuspend passes the result back by
 * calling queryChannels with this object.
 */
package app.chat.sync;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageSearchContinuation extends ContinuationImpl {
   public String channelId;
   public Object result;
   public int label;
   public String query;
   public List filters;
   public final ChannelMembersUpdater owner;
   public ChannelMembersUpdater repository;

   public MessageSearchContinuation(ChannelMembersUpdater owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      // The two int arguments go in as 0 and the rest as null; only this object carries the saved
      // values.
      return this.owner.queryChannels(null, null, null, 0, 0, null, null, null, this);
   }
}
