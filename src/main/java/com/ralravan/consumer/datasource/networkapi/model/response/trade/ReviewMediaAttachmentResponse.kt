/*
 * Serializable media attachment for a review; a missing thumbnailUrl decodes to null.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade

import kotlinx.serialization.Serializable

@Serializable
data class ReviewMediaAttachmentResponse(
    val id: String,
    val url: String,
    val thumbnailUrl: String? = null
)
