/*
 * Kotlinx-serializable response holding a single string id.
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewTradeSubmissionResponse(
    val id: String
) {
    companion object
}
