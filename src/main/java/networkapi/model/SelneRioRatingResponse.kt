/*
 * Serializable rating with five nullable category scores, while the non-null overall rating must
 * be present when decoding.
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SelneRioRatingResponse(
    val qualityOfWorkmanship: Int?,
    val reliabilityAndTimekeeping: Int?,
    val communication: Int?,
    val tidiness: Int?,
    val courtesy: Int?,
    val rating: Double,
)
