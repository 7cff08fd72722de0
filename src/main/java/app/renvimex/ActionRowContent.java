/*
 * Restartable composable body: invoke picks one of two composables by $r8$classId and passes each
 * the captured text, modifier and default flags along with the current composer.
 */
package app.renvimex;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.compose.util.AddressFormatter;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import s1.s_2;

public final class ActionRowContent implements Function2 {
   public final int $r8$classId;
   public final String $text;
   public final s_2 $modifier;
   public final int $$changed;
   public final int $$default;

   public ActionRowContent(String text, s_2 modifier, int changed, int defaults, int classId) {
      this.$r8$classId = classId;
      this.$text = text;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Only 0 reaches StepLabel; every other $r8$classId falls through to formatAddress.
      switch (this.$r8$classId) {
         case 0:
            // The flags come from the captured field with bit 0 set before h2_2.B, so 4 becomes 5,
            // rather than from changedArg.
            RenviMex.StepLabel(h2_2.B(this.$$changed | 1), this.$$default, composer, this.$text, this.$modifier);
            return Unit.INSTANCE;
         default:
            AddressFormatter.formatAddress(h2_2.B(this.$$changed | 1), this.$$default, composer, this.$text, this.$modifier);
            return Unit.INSTANCE;
      }
   }
}
