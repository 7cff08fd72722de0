/*
 * Restartable body that draws a booking step: $r8$classId 0 calls RenviMex.BookedStep and any
 * other id calls RenviMex.ContactedStep, both with the captured step and the current composer.
 */
package app.renvimex;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.booking.tracker.BookingStep;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StepContent implements Function2 {
   public final int $r8$classId;
   public final BookingStep $step;
   public final int $$changed;

   public StepContent(BookingStep step, int changed, int classId) {
      this.$r8$classId = classId;
      this.$step = step;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch (this.$r8$classId) {
         case 0:
            // Sets bit 0 of the captured changed flags before h2_2.B, so 0 becomes 1 and 6 becomes
            // 7; changedArg is not consulted.
            RenviMex.BookedStep(this.$step, composer, h2_2.B(this.$$changed | 1));
            return Unit.INSTANCE;
         default:
            RenviMex.ContactedStep(this.$step, composer, h2_2.B(this.$$changed | 1));
            return Unit.INSTANCE;
      }
   }
}
