/*
 * Serializable state of one feature flag variable.
 */
package app.feature.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only defaultValue is required, so a missing id, key or type decodes as null.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.feature.FeatureFlagState")
data class FeatureFlagState(
    val id: String? = null,
    val key: String? = null,
    val type: String? = null,
    val defaultValue: Boolean
)
