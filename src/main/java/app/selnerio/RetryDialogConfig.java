/*
 * Builds the fixed content of a retry dialog as a ConversationState. The constructor stores the
 * id, the offset and the type callback, and makes two buttons: a Retry button wired to onRetry and
 * an OK button wired to the type callback. The getters hand those stored values back unchanged.
 */
package app.selnerio;

import app.error.ButtonConfig;
import app.error.ConversationState;

import app.jobcompletion.EventCallbackInvoker;

import app.payment.ui2.ActionDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralravan.consumer.R;

public final class RetryDialogConfig implements ConversationState {
   public final int kind;
   public final int id;
   public final int offset;
   public final Function0 type;
   public final ButtonConfig retryButton;
   public final ButtonConfig flags;

   public RetryDialogConfig(int id, int offset, Function0 type, Function1 onRetry, int kind) {
      this.kind = kind;
      // Kind 1 wraps onRetry in EventCallbackInvoker(11, …); every other kind wraps it in
      // ActionDispatcher(22, …). The OK button is built the same way in both branches.
      switch (kind) {
         case 1:
            this.id = id;
            this.offset = offset;
            this.type = type;
            this.retryButton = new ButtonConfig(R.string.common_retry, new EventCallbackInvoker(11, onRetry));
            this.flags = new ButtonConfig(R.string.common_ok, type);
            return;
         default:
            this.id = id;
            this.offset = offset;
            this.type = type;
            this.retryButton = new ButtonConfig(R.string.common_retry, new ActionDispatcher(22, onRetry));
            this.flags = new ButtonConfig(R.string.common_ok, type);
            return;
      }
   }

   @Override
   public final ButtonConfig getState() {
      // Both branches return the same field, so each getter gives the same result for every kind.
      switch (this.kind) {
         case 0:
            return this.retryButton;
         default:
            return this.retryButton;
      }
   }

   @Override
   public final int getCount() {
      switch (this.kind) {
         case 0:
            return this.id;
         default:
            return this.id;
      }
   }

   @Override
   public final Integer getOffset() {
      // The int field is boxed to an Integer here, so the result is never null.
      switch (this.kind) {
         case 0:
            return this.offset;
         default:
            return this.offset;
      }
   }

   @Override
   public final Function0 getClock() {
      switch (this.kind) {
         case 0:
            return this.type;
         default:
            return this.type;
      }
   }

   @Override
   public final ButtonConfig getPrevious() {
      switch (this.kind) {
         case 0:
            return this.flags;
         default:
            return this.flags;
      }
   }
}
