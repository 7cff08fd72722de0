/*
 * Holds the three scores of a work-carried review, each sent under the JSON key in its
 * @SerialName, not under its Kotlin property name.
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.ReviewRequest.WorkCarriedRating")
data class WorkCarriedRating(
    @SerialName("qualityOfWorkmanship") val qualityOfWork: Int,
    @SerialName("reliabilityAndTimekeeping") val reliability: Int,
    @SerialName("communication") val communication: Int
)
