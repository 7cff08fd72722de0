/*
 * Serializable record pairing a recommended job id with a rejectedAt value; both are required Long
 * fields and neither has a default.
 */
package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.core.model.RejectedRecommendedJob")
data class RejectedRecommendedJob(val recommendedJobId: Long, val rejectedAt: Long) {

    override fun toString(): String {
        return "RejectedRecommendedJob(recommendedJobId=$recommendedJobId, rejectedAt=$rejectedAt)"
    }
}
