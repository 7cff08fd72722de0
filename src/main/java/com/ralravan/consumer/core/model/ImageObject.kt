package com.ralravan.consumer.core.model

import kotlinx.serialization.Serializable

/**
 * A photo the user picked for a job: its position in the picker and its content URI.
 */
@Serializable
data class ImageObject(
    val id: Int,
    val url: String,
) {
    val imageUri: String
        get() = url
}
