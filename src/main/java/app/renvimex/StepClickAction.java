/*
 * Click handler that sends a dispute event carrying the booking step's payment type to the
 * captured onAction callback; $r8$classId chooses between the confirm event and the completed
 * event.
 */
package app.renvimex;

import app.booking.tracker.BookingStep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dispute.events.DisputeCompletedEvent;
import dispute.events.DisputeConfirmEvent;

import kotlin.Unit;

public final class StepClickAction implements Function0 {
   public final int $r8$classId;
   public final BookingStep $step;
   public final Function1 $onAction;

   public StepClickAction(Function1 onAction, BookingStep step, int classId) {
      this.$r8$classId = classId;
      this.$onAction = onAction;
      this.$step = step;
   }

   @Override
   public final Object invoke() {
      switch (this.$r8$classId) {
         case 0:
            // Id 0 requires the step to be a ConfirmBookingStep, and any other id requires a
            // CompletedStep; a step of the wrong kind throws ClassCastException on click.
            this.$onAction.invoke(new DisputeConfirmEvent(((BookingStep.Kind.ConfirmBookingStep)this.$step).paymentType));
            return Unit.INSTANCE;
         default:
            this.$onAction.invoke(new DisputeCompletedEvent(((BookingStep.Kind.CompletedStep)this.$step).paymentType));
            return Unit.INSTANCE;
      }
   }
}
