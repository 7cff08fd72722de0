/*
 * Decodes a category's id and label, the same fields as BasicCategoryResponse.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import kotlinx.serialization.Serializable

@Serializable
data class JobCategoryResponse(
    val id: Int,
    val label: String
)
