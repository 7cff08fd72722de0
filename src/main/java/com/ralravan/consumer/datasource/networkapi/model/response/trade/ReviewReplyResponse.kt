/*
 * Serializable reply to a review; both timestamps stay as unparsed strings, and publishedAt may be
 * null.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade

import kotlinx.serialization.Serializable

@Serializable
data class ReviewReplyResponse(
    val id: String,
    val reply: String,
    val createdAt: String,
    val publishedAt: String?
)
