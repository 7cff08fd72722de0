/*
 * Holds one review entry for a job, serialized under keys identical to its property names.
 */
package com.ralravan.consumer.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobReviewItem(
    @SerialName("recommendTrade")
    val recommendTrade: Boolean,
    @SerialName("companyId")
    val companyId: Int,
    @SerialName("reviewId")
    val reviewId: String
)
