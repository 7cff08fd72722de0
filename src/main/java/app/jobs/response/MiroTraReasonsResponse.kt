/*
 * Serializes a list of reason entries with kotlinx.serialization, each holding a reason and
 * description text.
 */
package app.jobs.response

import kotlinx.serialization.Serializable

@Serializable
data class MiroTraReasonsResponse(
    val data: List<MiroTraReasonItemResponse>
) {
    @Serializable
    data class MiroTraReasonItemResponse(
        val reason: String,
        val description: String,
        val additionalInformation: AdditionalInfoResponse?
    ) {
        /**
         * Integer min and max pair attached to a reason; the parent field may hold null instead.
         */
        @Serializable
        data class AdditionalInfoResponse(
            val min: Int,
            val max: Int
        )
    }
}
