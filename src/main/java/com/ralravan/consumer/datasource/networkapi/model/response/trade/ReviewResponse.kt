/*
 * Holds one review decoded by kotlinx.serialization, with nested attachment, reply, reviewer and
 * category response objects and optional company fields.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade

import kotlinx.serialization.Serializable

/**
 * Because mediaAttachments and reviewer have default values, either may be absent from the input,
 * decoding to an empty list or null.
 */
@Serializable
data class ReviewResponse(
    val title: String,
    val body: String,
    val location: String,
    val reviewedDate: String,
    val score: Double,
    val verified: Boolean,
    val mediaAttachments: List<ReviewMediaAttachmentResponse> = emptyList(),
    val reply: ReviewReplyResponse?,
    val tradeName: String?,
    val tradeLogo: String?,
    val uniqueName: String?,
    val companyId: Long?,
    val reviewer: ReviewerProfileResponse? = null,
    val category: ReviewCategoryResponse?
) {
    companion object
}
