package app.feature.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * The feature flag datafile (Optimizely's, or the bundled raw resource). Its other keys are
 * skipped; a missing flag list decodes as empty.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.ralravan.consumer.core.model.feature.FeatureFlagConfig")
@JsonIgnoreUnknownKeys
data class FeatureFlagConfig(
    val featureFlags: List<FeatureFlag> = emptyList()
) {
    companion object {
        val EMPTY = FeatureFlagConfig()
    }
}
