/*
 * Serializable model of a feature flag, holding its key, rollout id, id and the states of its
 * variables.
 */
package app.feature.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * JsonIgnoreUnknownKeys makes decoding skip extra JSON fields instead of failing. The empty-string
 * default for description applies only when the field is absent, while an explicit null decodes to
 * null.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.ralravan.consumer.core.model.feature.FeatureFlag")
@JsonIgnoreUnknownKeys
data class FeatureFlag(
    val key: String,
    val rolloutId: String,
    val description: String? = "",
    val id: String,
    val variables: List<FeatureFlagState>
)
