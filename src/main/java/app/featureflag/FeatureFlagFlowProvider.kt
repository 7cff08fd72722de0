package app.featureflag

import app.featureflags3.FeatureFlagRepository
import app.featureflags3.FeatureFlagSource
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether a feature flag is on, as a flow: the value the flag repository holds for the flag's
 * remote key, else its bundled default; it emits again when the repository's flags change.
 */
class FeatureFlagFlowProvider(
    private val featureFlagSource: FeatureFlagSource,
) {
    fun observeFeatureFlag(featureFlag: AppFeatureFlag): Flow<Boolean> {
        val repository = featureFlagSource as FeatureFlagRepository
        return repository.flagsState
            .map { flags ->
                flags[featureFlag.remoteIdentifier] as? Boolean
                    ?: repository.isDefaultEnabled(featureFlag.remoteIdentifier)
            }
            .distinctUntilChanged()
    }
}
