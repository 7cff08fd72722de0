package app.featureflag

import app.featureflags3.FeatureFlagRepository
import app.featureflags3.FeatureFlagSource
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import kotlinx.coroutines.flow.Flow

/**
 * Observes one feature flag: its override from the local flag store when one is set, else the
 * default of the flags configuration. Emits again whenever the local store changes.
 */
class FeatureFlagFlowProvider(private val featureFlagSource: FeatureFlagSource) {

    private val repository get() = featureFlagSource as FeatureFlagRepository

    // FeedFlow is a raw Flow in Java; its FeatureFlagComposer emits Booleans.
    @Suppress("UNCHECKED_CAST")
    fun observeFeatureFlag(appFeatureFlag: AppFeatureFlag): Flow<Boolean> =
        FeedFlow((repository.storage as app.featureflags2.FeatureFlagRepository).changes, this, appFeatureFlag) as Flow<Boolean>

    suspend fun isEnabled(appFeatureFlag: AppFeatureFlag): Boolean {
        // The configuration keys local flags by name and remote flags by their remote identifier.
        val key = if (appFeatureFlag in AppFeatureFlag.localFlags) appFeatureFlag.name else appFeatureFlag.remoteIdentifier
        return repository.storage.getFlagValue(key, repository.isDefaultEnabled(key))
    }
}
