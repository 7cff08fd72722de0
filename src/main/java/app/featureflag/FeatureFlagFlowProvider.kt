package app.featureflag

import app.featureflags3.FeatureFlagRepository
import app.featureflags3.FeatureFlagSource
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether a feature flag is on, as a flow view models combine into their state: the flag's value
 * in the app's feature flag configuration.
 */
class FeatureFlagFlowProvider(
    private val featureFlagSource: FeatureFlagSource,
) {
    fun observeFeatureFlag(flag: AppFeatureFlag): Flow<Boolean> = flow {
        emit((featureFlagSource as FeatureFlagRepository).isDefaultEnabled(flag.defaultIdentifier))
    }
}
