package com.ralravan.consumer.core.model.trade

import kotlinx.serialization.Serializable

/**
 * One photo attached to a customer review. Carries both the full-size
 * `url` and an optional `thumbnailUrl`.
 */
@Serializable
data class ReviewMediaAttachment(
    /** Identifier of the attachment. */
    val id: String,
    /** Full-size URL for the image. Always present. */
    val url: String,
    /** Smaller variant of the image. Null when the response omits it. */
    val thumbnailUrl: String? = null,
)
