package app.featureflags2

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

/**
 * Interface that defines the contract for accessing feature flag values.
 * Implementations should handle the storage and retrieval of feature flags.
 */
interface FeatureFlagSource {
    /**
     * Retrieves the value of a feature flag.
     *
     * @param key The unique identifier for the feature flag
     * @param fallback The default value to return if the flag is not set
     * @return The current value of the feature flag, or the [fallback] if not set
     */
    suspend fun getFlagValue(key: String, fallback: Boolean): Boolean

    /** Emits once per change of the stored values, so collectors re-read their flags. */
    val changes: Flow<FeatureFlagSource>
}

/**
 * The delegate keeps one DataStore per process for this file name. A second DataStore on the same
 * file fails at access, so it stays top-level.
 */
internal val Context.featureFlagsDataStore by preferencesDataStore("feature_flags")
