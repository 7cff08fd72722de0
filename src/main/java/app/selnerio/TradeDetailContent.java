/*
 * Renders one view of a single trade, chosen by the int selector stored in tradeName: a header, an
 * avatar, full details or a summary. Kinds 0, 2 and 3 call their composable directly with the
 * Composer. Kind 1 and any unknown kind read the Integer flags from the second argument and may
 * skip drawing the avatar.
 */
package app.selnerio;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;

import app.chat.ui2.ChatUiKt;
import app.chat.ui2.UiHelpersKt;

import app.compose.util.ConsumerComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.core.model.Trade;

public final class TradeDetailContent implements Function2 {
   public final int tradeName;
   public final Trade trade;

   public TradeDetailContent(Trade trade, int tradeName) {
      this.tradeName = tradeName;
      this.trade = trade;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer) var1;
      // tradeName is the selector here; for example, 3 renders the summary, and 5 falls to the
      // default, which draws the same avatar as 1.
      switch (this.tradeName) {
         case 0: {
            SelneRioComposables.TradeHeader(this.trade, composer, h2_2.B(1));
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = (Integer) var2;
            // Only flags whose low two bits are exactly 2 give false, so flags 2 or 6 may skip the
            // avatar, while 0, 1 or 3 give true.
            boolean shouldCompose = (flags & 3) != 2;
            int forceFlag = flags & 1;
            Composer composerImpl = composer;
            if (composerImpl.T(forceFlag, shouldCompose)) {
               z1_2 location = v_2.a;
               s1.p_2 modifier = s1.s_2.s0;
               LogSink sink = LoggingConfig.DEFAULT;
               String tradeLogoUrl = this.trade.tradeLogoUrl;
               // The avatar is built from the trade's name and logo URL with the fixed modifier
               // s1.s_2.s0.
               ConsumerComposeUtilsKt.InitialsAvatar(this.trade.tradeName, modifier, tradeLogoUrl, 32, null, composerImpl, 3120, 16);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            ChatUiKt.renderTradeDetails(this.trade, composer, h2_2.B(1));
            return Unit.INSTANCE;
         }
         case 3: {
            UiHelpersKt.renderTradeSummary(this.trade, composer, h2_2.B(1));
            return Unit.INSTANCE;
         }
         default: {
            int flags = (Integer) var2;
            boolean shouldCompose = (flags & 3) != 2;
            int forceFlag = flags & 1;
            Composer composerImpl = composer;
            if (composerImpl.T(forceFlag, shouldCompose)) {
               z1_2 location = v_2.a;
               s1.p_2 modifier = s1.s_2.s0;
               LogSink sink = LoggingConfig.DEFAULT;
               String tradeLogoUrl = this.trade.tradeLogoUrl;
               ConsumerComposeUtilsKt.InitialsAvatar(this.trade.tradeName, modifier, tradeLogoUrl, 32, null, composerImpl, 3120, 16);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The middle argument is not stored; only the trade and the selector are kept.
    */
   public TradeDetailContent(Trade trade, int unused, int tradeName) {
      this.tradeName = tradeName;
      this.trade = trade;
   }
}
