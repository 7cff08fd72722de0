package jobdetails

import app.booking.tracker.FullJobDetails

/**
 * Job details with the job loaded: idle, updating, or after a failed update.
 */
interface ConfirmationPaymentUiState : JobDetailsUi {
    val fullJobDetails: FullJobDetails
}
