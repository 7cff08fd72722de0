/*
 * Serializable review category; id, label and name are all required when decoding.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade

import kotlinx.serialization.Serializable

@Serializable
data class ReviewCategoryResponse(
    val id: Int,
    val label: String,
    val name: String
)
