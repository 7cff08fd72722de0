package app.featureflags3

import com.ralravan.consumer.core.model.feature.AppFeatureFlag

/**
 * The app's feature flags as the application and view models get them (FeatureFlagRepository).
 */
interface FeatureFlagSource {
    /** The local flag store whose values override the configured defaults. */
    val storage: app.featureflags2.FeatureFlagSource

    fun isDefaultEnabled(key: String): Boolean

    /**
     * The flag's override from the local store when one is set, else its configured default. The
     * configuration keys local flags by name and remote flags by their remote identifier.
     */
    suspend fun isEnabled(appFeatureFlag: AppFeatureFlag): Boolean {
        val key = if (appFeatureFlag in AppFeatureFlag.localFlags) appFeatureFlag.name else appFeatureFlag.remoteIdentifier
        return storage.getFlagValue(key, isDefaultEnabled(key))
    }
}
