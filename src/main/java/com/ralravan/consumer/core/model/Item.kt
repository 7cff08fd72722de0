package com.ralravan.consumer.core.model

import kotlinx.serialization.Serializable

/**
 * One entry of a CMS funnel screen's component (an option, a tile or a line of text).
 */
@Serializable
data class Item(
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val value: String? = null,
)
