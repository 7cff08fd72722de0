/*
 * Serializable screen payload holding an id, a title and its component blocks.
 */
package com.ralravan.consumer.core.model

import kotlinx.serialization.Serializable

@Serializable
data class FunnelScreenResponse (
    val id: Int,
    val title: String,
    val component: List<Component>
) {
companion object {}}
