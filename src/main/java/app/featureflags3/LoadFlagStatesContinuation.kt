/*
 * Turns each configured flag into one whose only variable is a FeatureFlagState holding the stored
 * value, with isDefaultEnabled as the fallback.
 */
package app.featureflags3

import app.feature.model.FeatureFlag
import app.feature.model.FeatureFlagState

// Pairs every configured flag with the value held in the storage.
internal suspend fun FeatureFlagRepository.loadFlagStates(storage: app.featureflags2.FeatureFlagSource): List<FeatureFlag> {
    val defaultConfig = loadFeatureFlagConfig()
    return defaultConfig.featureFlags.map { it ->
        val isDefaultEnabled = isDefaultEnabled(it.key)
        val isEnabled = storage.flagValue(it.key, isDefaultEnabled)

        FeatureFlag(
            key = it.key,
            rolloutId = it.rolloutId,
            description = it.description,
            id = it.id,
            variables = listOf(
                FeatureFlagState(value = isEnabled)
            ),
        )
    }
}
