package networkapi.request

import kotlinx.serialization.Serializable

/**
 * Opens a dispute on a booked job: the chosen reason and the user's words.
 */
@Serializable
data class BookingDisputeReasonRequest(
    val reasonId: String,
    val description: String?,
)
