/*
 * A ConfirmationPaymentUiState case that carries only the full job details, with no error
 * attached.
 */
package jobdetails

import app.booking.tracker.FullJobDetails

data class Idle(override val fullJobDetails: FullJobDetails) : ConfirmationPaymentUiState
