/*
 * Unlike Idle and Updating, this ConfirmationPaymentUiState keeps the full job details alongside a
 * SimpleError.
 */
package jobdetails

import com.ralravan.foundation.core.model.error.SimpleError
import app.booking.tracker.FullJobDetails

data class UpdatingError(val error: SimpleError, override val fullJobDetails: FullJobDetails) : ConfirmationPaymentUiState
