package com.ralravan.consumer.datasource.networkapi.model.response.trade

import kotlinx.serialization.Serializable

/**
 * One photo album of a trade's profile.
 */
@Serializable
data class GalleryResponse(
    val id: String,
    val title: String,
    val items: List<GalleryItemResponse>,
)

/**
 * One photo or video of an album.
 */
@Serializable
data class GalleryItemResponse(
    val id: String? = null,
    val albumId: String? = null,
    val dateFormatted: String? = null,
    val description: String? = null,
    val label: String? = null,
    val type: String? = null,
    val title: String? = null,
    val url: String? = null,
    val youTubeId: String? = null,
)
