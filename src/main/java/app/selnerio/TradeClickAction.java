/*
 * Defers rendering a trade card: invoke takes the Composer and draws the stored trade with
 * onAction as its callback, choosing one of two card composables by kind.
 */
package app.selnerio;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.chat.compose3.ComposeUtilKt;

import app.chat.ui2.ChatUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.core.model.Trade;

public final class TradeClickAction implements Function2 {
   public final int kind;
   public final Trade trade;
   public final Function1 onAction;

   public TradeClickAction(Trade trade, Function1 onAction, int unused, int kind) {
      this.kind = kind;
      this.trade = trade;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer) var1;
      // Kind 0 uses ComposeUtilKt.TradeCard and every other kind uses ChatUiKt.renderTradeCard;
      // both get the same trade, callback and flags.
      switch (this.kind) {
         case 0: {
            int flags = h2_2.B(1);
            ComposeUtilKt.TradeCard(this.trade, this.onAction, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = h2_2.B(1);
            ChatUiKt.renderTradeCard(this.trade, this.onAction, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
