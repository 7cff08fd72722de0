/*
 * Serializable content block whose type string comes from the JSON key __component, plus its
 * items.
 */
package com.ralravan.consumer.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Component(
    @SerialName("__component")
    val component: String,
    val id: Int,
    val items: List<Item>
) {
companion object {}}
