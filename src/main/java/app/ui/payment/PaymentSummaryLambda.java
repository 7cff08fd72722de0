/*
 * Two-argument Compose content lambda whose behaviour is picked by kind. Kind 0 draws a
 * PaymentCard for the payment details, using theme colors and a nested PaymentRequestItem2. Kind 1
 * delegates to ReviewHelpersKt.PaymentRequestCard. The arguments are the Composer and the boxed
 * changed flags.
 */
package app.ui.payment;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.o_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.p7_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.compose.util.PaymentComponentsKt;
import kotlin.jvm.functions.Function2;
import app.payment.ui.PaymentRequestItem2;
import app.review.ui2.ReviewHelpersKt;
import app.room.result.UnitMarker;
import app.theme4.SpacingDefaults;
import app.ui.components2.PhotoCardDefaults;

import com.ralravan.consumer.core.model.payment.PaymentRequestDetails;

import composelambda.ComposableLambads;

import modifier.Modifier;

public final class PaymentSummaryLambda implements Function2 {
  public final int kind;
  public final Modifier modifier;
  public final PaymentRequestDetails paymentDetails;

  public PaymentSummaryLambda(Modifier modifier, PaymentRequestDetails paymentDetails) {
    this.kind = 0;
    this.modifier = modifier;
    this.paymentDetails = paymentDetails;
  }

  /**
   * The int argument only selects kind 1; its value is never stored.
   */
  public PaymentSummaryLambda(Modifier modifier, PaymentRequestDetails paymentDetails, int instructionRowMarker) {
    this.kind = 1;
    this.modifier = modifier;
    this.paymentDetails = paymentDetails;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        // shouldCompose is false only when the low two bits equal 2: changed = 2 gives false with
        // forceFlag 0, and changed = 3 gives true with forceFlag 1. Both go to T, and a false
        // result takes the skip branch.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
          z1_2 currentLocal = v_2.a;
          float noPadding = 0;
          // The caller's modifier is passed to c_2.q with SpacingDefaults' horizontal value for
          // this composer and 0, then to o_2.e with 1, before reaching the card.
          Modifier paddedModifier = c_2.q(modifier, SpacingDefaults.getHorizontalPadding(composerImpl), noPadding, 2);
          float fullFraction = 1;
          Modifier modifierToUse = o_2.e(paddedModifier, fullFraction);

          PhotoCardDefaults photoCardDefaults = PhotoCardDefaults.INSTANCE;
          MaterialTheme.INSTANCE.getClass();
          // Fields h and i of p7_2.a's result are read on each pass and become the first two
          // arguments of cardColors.
          long containerColor = p7_2.a(composerImpl).h;
          long contentColor = p7_2.a(composerImpl).i;
          photoCardDefaults.getClass();
          // The card's content is a nested lambda over PaymentRequestItem2 built from the same
          // paymentDetails, so both kinds render from one details object.
          PaymentComponentsKt.PaymentCard(modifierToUse, null,
              PhotoCardDefaults.cardColors(containerColor, contentColor, composerImpl, 0, 12), null, null,
              ComposableLambads.create(-208284891, new PaymentRequestItem2(paymentDetails, 3), composerImpl),
              composerImpl, 196608, 26);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
      }
      default: {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The flags argument is only null-checked by getClass above, so a null p1 throws
        // NullPointerException; otherwise its value is unused and h2_2.B(7) is passed instead.
        ReviewHelpersKt.PaymentRequestCard(modifier, paymentDetails, composer, h2_2.B(7));
        return UnitMarker.INSTANCE;
      }
    }
  }
}
