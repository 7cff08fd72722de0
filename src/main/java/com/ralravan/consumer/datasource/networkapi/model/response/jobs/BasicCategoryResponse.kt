package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import kotlinx.serialization.Serializable

/**
 * Both fields are required and non-null, so decoding throws if either is absent.
 */
@Serializable
data class BasicCategoryResponse(val id: Int, val label: String)
