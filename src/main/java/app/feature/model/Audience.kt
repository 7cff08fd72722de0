/*
 * Serializable model of an audience, with every field required.
 */
package app.feature.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serial type name apart from this package.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.feature.Audience")
data class Audience(
    val id: String,
    val name: String,
    val conditions: String
)
