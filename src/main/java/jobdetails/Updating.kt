/*
 * Has the same shape as Idle: a ConfirmationPaymentUiState that holds only the full job details.
 */
package jobdetails

import app.booking.tracker.FullJobDetails

data class Updating(override val fullJobDetails: FullJobDetails) : ConfirmationPaymentUiState
