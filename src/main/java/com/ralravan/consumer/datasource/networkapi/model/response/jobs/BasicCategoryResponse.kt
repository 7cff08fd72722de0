package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import kotlinx.serialization.Serializable

/**
 * Both fields are required and non-null, so decoding throws if either is absent.
 */
@Serializable
data class BasicCategoryResponse(val id: Int, val label: String)
{
    companion object {
        /** The generated serializer, under the name JobItemResponse's serializer calls it by. */
        val Serializer: kotlinx.serialization.KSerializer<BasicCategoryResponse>
            get() = serializer()
    }
}
