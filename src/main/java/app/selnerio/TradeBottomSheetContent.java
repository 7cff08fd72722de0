/*
 * Supplies the body of a bottom sheet as a Function4: given the sheet scope, a callback, the
 * Composer and change flags, it shows the confirm dialog for the stored trade. The dismiss, retry
 * and enabled values go straight through, while onConfirm is wrapped once in a SwitchingThunk and
 * kept across recompositions.
 */
package app.selnerio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.chat.compose.SwitchingThunk;

import app.params.ParamChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import com.ralravan.consumer.core.model.Trade;

public final class TradeBottomSheetContent implements Function4 {
   public final Trade trade;
   public final boolean expanded;
   public final Function0 onDismiss;
   public final Function0 onRetry;
   public final Function0 onConfirm;
   public final boolean enabled;

   public TradeBottomSheetContent(Function0 onDismiss, Function0 onRetry, Function0 onConfirm, Trade trade, boolean expanded, boolean enabled) {
      this.trade = trade;
      this.expanded = expanded;
      this.onDismiss = onDismiss;
      this.onRetry = onRetry;
      this.onConfirm = onConfirm;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      f0.s_2 scope = (f0.s_2) p0;
      Function0 it = (Function0) p1;
      Composer composer = (Composer) p2;
      // requireParams gets the boxed flags along with the scope and the callback under their
      // parameter names, and its int result drives the skip check below.
      int changed = ParamChecks.requireParams((Integer) p3, scope, "$this$BottomSheet", it, "it");
      // The expression is false only when bit 0x80 is set and bit 1 is clear; for example, changed
      // = 0x80 gives false, while 0x81 or 0 give true.
      boolean shouldCompose = (changed & 0x81) != 128;
      int forceFlag = changed & 1;
      Composer composerImpl = composer;
      if (composerImpl.T(forceFlag, shouldCompose)) {
         z1_2 location = v_2.a;
         Function0 onConfirm = this.onConfirm;
         boolean confirmChanged = composerImpl.changed(onConfirm);
         Object confirmAction = composerImpl.rememberedValue();
         // remembered wrapper, recreated when onConfirm changes or nothing is cached yet
         if (confirmChanged || confirmAction == Composer.Companion.getEmpty()) {
            confirmAction = new SwitchingThunk(22, onConfirm);
            composerImpl.updateRememberedValue(confirmAction);
         }
         SelneRioComposables.ConfirmDialog(this.trade, this.expanded, this.onDismiss, this.onRetry, (Function0) confirmAction, this.enabled, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
