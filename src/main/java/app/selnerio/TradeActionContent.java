/*
 * Packs the arguments of one of two composable calls into a Function2 so they can be handed over
 * as content and run later. Each constructor fixes kind, 0 for the review sheet and 1 for the
 * primary button, and stores its arguments in shared fields. invoke reads kind, casts the fields
 * back and makes the matching call with the Composer it receives.
 */
package app.selnerio;

import androidx.compose.material3.c0_2;
import androidx.compose.material3.oc;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.ui.components2.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.core.model.Trade;

import s1.s_2;

import y1.t1_2;

public final class TradeActionContent implements Function2 {
   public final int kind;
   /**
    * Fields typed Object hold a different type for each kind: for example, tradeName is a Trade
    * for kind 0 and a String for kind 1. The casts in invoke stay valid because only the
    * constructors set kind.
    */
   public final Object tradeName;
   public final boolean reviewStatus;
   public final Function0 onFullReviewClick;
   public final Object trade;
   public final Object onClose;
   public final Object feedbackRating;
   public final boolean priceTag;
   public final int tradeLogoUrl;
   public final int isLoading;

   public TradeActionContent(Trade tradeName, boolean reviewStatus, Function0 onFullReviewClick, Function0 trade, Function0 onClose, oc feedbackRating, boolean priceTag, int tradeLogoUrl, int isLoading) {
      this.kind = 0;
      this.tradeName = tradeName;
      this.reviewStatus = reviewStatus;
      this.onFullReviewClick = onFullReviewClick;
      this.trade = trade;
      this.onClose = onClose;
      this.feedbackRating = feedbackRating;
      this.priceTag = priceTag;
      this.tradeLogoUrl = tradeLogoUrl;
      this.isLoading = isLoading;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) var1;
            // The stored tradeLogoUrl value has its low bit set and goes through h2_2.B before it
            // is passed on, while isLoading is passed unchanged.
            int flags = h2_2.B(this.tradeLogoUrl | 1);
            SelneRioComposables.ConfirmReviewSheet((Trade) this.tradeName, this.reviewStatus, this.onFullReviewClick, (Function0) this.trade, (Function0) this.onClose, (oc) this.feedbackRating, this.priceTag, composer, flags, this.isLoading);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) var1;
            int flags = h2_2.B(this.tradeLogoUrl | 1);
            ButtonsKt.primaryButton((String) this.tradeName, (s_2) this.trade, this.reviewStatus, this.priceTag, (c0_2) this.onClose, (t1_2) this.feedbackRating, this.onFullReviewClick, composer, flags, this.isLoading);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets kind 1, which routes invoke to ButtonsKt.primaryButton instead of the review sheet.
    */
   public TradeActionContent(String tradeName, s_2 trade, boolean reviewStatus, boolean priceTag, c0_2 onClose, t1_2 feedbackRating, Function0 onFullReviewClick, int tradeLogoUrl, int isLoading) {
      this.kind = 1;
      this.tradeName = tradeName;
      this.trade = trade;
      this.reviewStatus = reviewStatus;
      this.priceTag = priceTag;
      this.onClose = onClose;
      this.feedbackRating = feedbackRating;
      this.onFullReviewClick = onFullReviewClick;
      this.tradeLogoUrl = tradeLogoUrl;
      this.isLoading = isLoading;
   }
}
