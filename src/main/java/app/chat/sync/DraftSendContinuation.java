/*
 * Keeps a suspended DraftStore.sendDraft call. draft, source and state carry its locals across the
 * suspension, and invokeSuspend stores the resumed value, then re-enters sendDraft with this
 * object.
 */
package app.chat.sync;

import io.getstream.chat.android.models.DraftMessage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.ResultWrapper;

public final class DraftSendContinuation extends ContinuationImpl {
   public Object result;
   public ResultWrapper.LoadResult source;
   public int label;
   public DraftMessage draft;
   public final DraftStore owner;
   public Object state;

   public DraftSendContinuation(DraftStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resuming from this continuation
      this.label |= Integer.MIN_VALUE;
      // All four other arguments are null; this object alone links the call to its saved draft and
      // state.
      return this.owner.sendDraft(null, null, null, null, this);
   }
}
