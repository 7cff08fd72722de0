/*
 * Turns a stored trade and selector into a no-argument callback: invoke reports the trade to
 * onEvent, either as the Trade itself or wrapped in one of the trade click events, then returns
 * Unit.
 */
package app.selnerio;

import app.tradeevents.TradeActionClicked;
import app.tradeevents.TradeClicked;
import app.tradeevents.TradeOptionClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralravan.consumer.core.model.Trade;

public final class NavigationEventAction implements Function0 {
   public final int kind;
   public final Function1 onEvent;
   public final Trade trade;

   public NavigationEventAction(Function1 onEvent, Trade trade, int kind) {
      super();
      this.kind = kind;
      this.onEvent = onEvent;
      this.trade = trade;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 and 1 send the bare Trade; 2 and any value outside 0 to 4 send TradeClicked, 3
      // sends TradeActionClicked and 4 sends TradeOptionClicked, so kind 7 behaves like 2.
      switch (this.kind) {
         case 0: {
            this.onEvent.invoke(this.trade);
            return Unit.INSTANCE;
         }
         case 1: {
            this.onEvent.invoke(this.trade);
            return Unit.INSTANCE;
         }
         case 2: {
            this.onEvent.invoke(new TradeClicked(this.trade));
            return Unit.INSTANCE;
         }
         case 3: {
            this.onEvent.invoke(new TradeActionClicked(this.trade));
            return Unit.INSTANCE;
         }
         case 4: {
            this.onEvent.invoke(new TradeOptionClicked(this.trade));
            return Unit.INSTANCE;
         }
         default: {
            this.onEvent.invoke(new TradeClicked(this.trade));
            return Unit.INSTANCE;
         }
      }
   }
}
