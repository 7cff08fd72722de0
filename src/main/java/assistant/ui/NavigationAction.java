/*
 * Click callback bound to one Trade2 that builds a navigation event and hands it to onNavigate,
 * with the stored EventMetadata on every event. The mode given at construction decides whether the
 * event is a trade-card click, a trade-card click tagged with the Assistant journey source, a deep
 * link, or a trade selection.
 */
package assistant.ui;

import app.assistant.EventMetadata;
import app.assistant.TradeSelection.Trade2;
import app.assistant.interaction.NavigationDeepLink;
import app.assistant.interaction.SelectTrade;
import app.assistant.interaction.TradeCardClicked;
import com.ralravan.consumer.core.model.trade.SolmeRexParams;
import com.ralravan.frontendanalytics.UserJourneySource;
import kotlin.Pair;
import kotlin.Unit;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {

      // Selects which navigation event is sent.
      public final int $mode;
      public final Trade2 message;
      public final EventMetadata callback;
      public final kotlin.jvm.functions.Function1 onNavigate;

      public NavigationAction(kotlin.jvm.functions.Function1 onNavigate, Trade2 message,
                               EventMetadata callback, int mode) {
         super();
         this.$mode = mode;
         this.message = message;
         this.callback = callback;
         this.onNavigate = onNavigate;
      }

   @Override
   public Object invoke() {
       switch (this.$mode) {
           case 0: {
               Trade2 trade = (Trade2) this.message;
               String uniqueName = trade.uniqueName;
               // The trade's companyId is boxed into a Long for SolmeRexParams, and this branch
               // leaves the journey-source argument null.
               this.onNavigate.invoke(new TradeCardClicked(uniqueName,
                       new SolmeRexParams(Long.valueOf(trade.companyId), null, false, null, null, false, null, false, 190, null),
                       this.callback));
               return Unit.INSTANCE;
           }
           case 1: {
               Trade2 message = (Trade2) this.message;
               // Differs from mode 0 only in passing UserJourneySource.Assistant to
               // SolmeRexParams.
               this.onNavigate.invoke(new TradeCardClicked(message.uniqueName,
                       new SolmeRexParams(Long.valueOf(message.companyId), null, false, null, null, false, UserJourneySource.Assistant, false, 190, null),
                       this.callback));
               return Unit.INSTANCE;
           }
           case 2: {
               Trade2 message = (Trade2) this.message;
               // The deep link pairs companyId with uniqueName, while the selection below pairs
               // companyId with name.
               this.onNavigate.invoke(new NavigationDeepLink(new Pair(message.companyId, message.uniqueName), this.callback));
               return Unit.INSTANCE;
           }
           // Any mode other than 0, 1 or 2, such as 3 or -1, sends a SelectTrade.
           default: {
               Trade2 message = (Trade2) this.message;
               this.onNavigate.invoke(new SelectTrade(new Pair(message.companyId, message.name), this.callback));
               return Unit.INSTANCE;
           }
       }
   }
}
