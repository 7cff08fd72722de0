/*
 * Draws one card whose content depends on `dispute` and `confirmed`. Its buttons turn taps into
 * BookingAction values sent to onBookingAction. The two buttons shown before any dispute build a
 * ConfirmationAction from a callback that casts its event to BookingAction, the payment type and
 * an index, then invoke it. With a dispute present, only the resolve button sends an action, and
 * it calls onBookingAction directly.
 */
package app.jobdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.compose.ConfirmationAction
import app.booking.event.BookingAction
import app.booking.event.MiroTraResolveSelected
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Dispute
import com.ralravan.consumer.core.model.DisputeStatus
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

/**
 * The completed booking's dispute section of job details. With no dispute, the payment's
 * pending-dispute text and the dispute button, which sends ConfirmationAction (1:
 * MiroTraPromptSelected) and opens the sheet; with one, the dispute box: its resolve button only
 * while the dispute is OPEN. Beside the dispute button, "no problems" (ConfirmationAction 0:
 * NoMiroTraSelected) confirms the booking; once its payment is confirmed ([confirmed]) the general
 * completed text shows and no dispute is offered.
 */
@Composable
fun DisputeBox(
    dispute: Dispute?,
    type: ConfirmationPaymentType,
    onBookingAction: (BookingAction) -> Unit,
    confirmed: Boolean = false,
    openSheet: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("JobDetailsDisputeBox")) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // This check runs first, so a confirmed payment with no dispute never shows the
            // buttons. When a dispute exists, `confirmed` is ignored.
            if (dispute == null && confirmed) {
                Text(stringResource(R.string.job_details_booking_tracker_completed_general_body), modifier = Modifier.testTag("JobDetailsPaymentConfirmed"))
            } else if (dispute == null) {
                Text(
                    stringResource(
                        when (type) {
                            // The payment type picks the pending-dispute text. Every type other
                            // than the two holds falls through to the upfront text.
                            ConfirmationPaymentType.HOLD_FULL -> R.string.job_details_booking_tracker_completed_hold_full_pending_dispute_body
                            ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> R.string.job_details_booking_tracker_completed_hold_and_charge_upfront_pending_dispute_body
                            else -> R.string.job_details_booking_tracker_completed_upfront_pending_dispute_body
                        },
                    ),
                )
                // Sends ConfirmationAction index 0 and opens no sheet.
                Button(
                    onClick = { ConfirmationAction({ event: Any? -> onBookingAction(event as BookingAction) }, type, 0).invoke() },
                    modifier = Modifier.fillMaxWidth().testTag("JobDetailsNoDispute"),
                ) {
                    Text(stringResource(R.string.job_details_booking_tracker_completed_no_dispute_action_button))
                }
                // Sends ConfirmationAction index 1 first and then calls openSheet, so the action
                // is dispatched before the sheet appears.
                OutlinedButton(
                    onClick = {
                        ConfirmationAction({ event: Any? -> onBookingAction(event as BookingAction) }, type, 1).invoke()
                        openSheet()
                    },
                    modifier = Modifier.fillMaxWidth().testTag("JobDetailsDispute"),
                ) {
                    Text(stringResource(R.string.job_details_booking_tracker_completed_dispute_action_button))
                }
            } else {
                Text(stringResource(R.string.job_details_booking_dispute_title), style = MaterialTheme.typography.titleMedium)
                // Shows the status as its raw enum name, for example "OPEN".
                Text(dispute.status.name, modifier = Modifier.testTag("JobDetailsDisputeStatus"))
                // Only an OPEN dispute offers resolving; any other status shows just the title and
                // the status.
                if (dispute.status == DisputeStatus.OPEN) {
                    OutlinedButton(
                        onClick = { onBookingAction(MiroTraResolveSelected(dispute.id, type)) },
                        modifier = Modifier.fillMaxWidth().testTag("JobDetailsResolveDispute"),
                    ) {
                        Text(stringResource(R.string.job_details_booking_dispute_box_dispute_open_resolve_button))
                    }
                }
            }
        }
    }
}
