/*
 * Holds a suspended MessageRepository.banUser call. user, channelId, reason, cause and repository
 * keep its locals while it is suspended, and invokeSuspend stores the result and re-enters banUser
 * with this object.
 */
package app.chat.sync;

import errors.ErrorCause;

import io.getstream.chat.android.models.User;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserBanContinuation extends ContinuationImpl {
   public String channelId;
   public ErrorCause cause;
   public Object result;
   public String reason;
   /**
    * Resume point in the low bits; on resume bit 31 is set, so 2 becomes 0x80000002.
    */
   public int label;
   public final MessageRepository owner;
   public MessageRepository repository;
   public User user;

   public UserBanContinuation(MessageRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.banUser(null, null, null, null, this);
   }
}
