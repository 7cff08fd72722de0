/*
 * Restartable body for the trade details screen. It captures the trade, the chat message, the job
 * details, the booking step, three permission flags, the dispute prompt state and two callbacks.
 * On each invoke it passes all of them, in the same order and with the composer, to
 * TradeComposables.renderTradeDetails.
 */
package app.renvimex;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.booking.tracker.BookingStep;

import app.mirotra.DisputePromptState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.core.model.JobDetails;
import com.ralravan.consumer.core.model.Trade;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;

public final class JobDetailsScreenContent implements Function2 {
   public final Trade $trade;
   public final Message $message;
   /**
    * Holds the JobDetails, which is forwarded as the third argument to renderTradeDetails.
    */
   public final JobDetails $opportunityStatus;
   public final BookingStep $step;
   /**
    * canEdit, canCancel and canDispute are forwarded unchanged; nothing in this class reads them.
    */
   public final boolean $canEdit;
   public final boolean $canCancel;
   public final boolean $canDispute;
   public final DisputePromptState $actions;
   public final Function1 $onClick;
   public final Function1 $onSecondary;

   public JobDetailsScreenContent(Trade trade, Message message, JobDetails opportunityStatus, BookingStep step, boolean canEdit, boolean canCancel, boolean canDispute, DisputePromptState actions, Function1 onClick, Function1 onSecondary, int changed) {
      this.$trade = trade;
      this.$message = message;
      this.$opportunityStatus = opportunityStatus;
      this.$step = step;
      this.$canEdit = canEdit;
      this.$canCancel = canCancel;
      this.$canDispute = canDispute;
      this.$actions = actions;
      this.$onClick = onClick;
      this.$onSecondary = onSecondary;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // On every call the flags come from h2_2.B(1), whatever changedArg or the captured values
      // are.
      TradeComposables.renderTradeDetails(this.$trade, this.$message, this.$opportunityStatus, this.$step, this.$canEdit, this.$canCancel, this.$canDispute, this.$actions, this.$onClick, this.$onSecondary, composer, h2_2.B(1));
      return Unit.INSTANCE;
   }
}
