/*
 * Serializable pairing of an integer id with a text label.
 */
package com.ralravan.consumer.core.model

import kotlinx.serialization.Serializable

@Serializable
data class JobCategory(
    val id: Int,
    val label: String,
)
