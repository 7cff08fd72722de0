/*
 * Decodes a reviewer's id and display name; imageUrl may be absent and then becomes null.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade

import kotlinx.serialization.Serializable

@Serializable
data class ReviewerProfileResponse(
    val id: String,
    val displayName: String,
    val imageUrl: String? = null
) {
    companion object
}
