package app.featureflags2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a preferences flow into a flow of this repository, emitting once per preferences snapshot.
 */
class NoOpFeatureFlagRepository(
    private val downstream: FlowCollector<FeatureFlagRepository>,
    private val flagRepository: FeatureFlagRepository
) : FlowCollector<Preferences> {
    // Each new preferences snapshot is replaced by the repository itself
    override suspend fun emit(value: Preferences) {
        // The snapshot itself is discarded; collectors re-read values through the repository.
        downstream.emit(flagRepository)
    }
}
