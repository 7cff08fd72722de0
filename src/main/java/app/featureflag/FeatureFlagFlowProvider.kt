package app.featureflag

import app.featureflags3.FeatureFlagSource
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import kotlinx.coroutines.flow.Flow

/**
 * Observes one feature flag: its override from the local flag store when one is set, else the
 * default of the flags configuration. Emits again whenever the local store changes.
 */
class FeatureFlagFlowProvider(private val featureFlagSource: FeatureFlagSource) {

    // FeedFlow is a raw Flow in Java; its FeatureFlagComposer emits Booleans.
    @Suppress("UNCHECKED_CAST")
    fun observeFeatureFlag(appFeatureFlag: AppFeatureFlag): Flow<Boolean> =
        FeedFlow(featureFlagSource.storage.changes, this, appFeatureFlag) as Flow<Boolean>

    suspend fun isEnabled(appFeatureFlag: AppFeatureFlag): Boolean = featureFlagSource.isEnabled(appFeatureFlag)
}
