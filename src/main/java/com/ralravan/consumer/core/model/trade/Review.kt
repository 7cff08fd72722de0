package com.ralravan.consumer.core.model.trade

import kotlinx.serialization.Serializable

/**
 * A single customer review, together with the trade it belongs to.
 */
@Serializable
data class Review(
    /** Headline / title of the review. */
    val title: String,
    /** Full body text of the review. */
    val body: String,
    /** Free-form location string as the API returns it. */
    val location: String,
    /** Date string for when the review was posted. */
    val reviewedDate: String,
    /** Score for this review. */
    val score: Double,
    /** Whether the reviewer was verified. */
    val verified: Boolean,
    /** Photo attachments on the review. Empty list when none were attached. */
    val mediaAttachments: List<ReviewMediaAttachment> = emptyList(),
    /** Optional business reply. Null when the trade has not replied. */
    val reply: ReviewReply?,
    /** Trade display name. */
    val tradeName: String?,
    /** Optional URL for the trade's logo asset. */
    val tradeLogo: String?,
    /** Trade unique name. */
    val uniqueName: String?,
    /** Trade company id. */
    val companyId: Long?,
    /** Reviewer metadata. Null when the response omits it. */
    val reviewer: ReviewerProfile? = null,
    /** Review category. */
    val category: ReviewCategory?,
)
