package featureflags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.featureflags3.FeatureFlagRepository
import app.state.loading.FeatureFlagsDashboardState
import app.state.loading.Loaded
import app.state.loading.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The feature-flags dashboard's state. */
data class FeatureFlagViewState(val dashboard: FeatureFlagsDashboardState)

/**
 * The internal config's feature-flags dashboard: every configured flag (the bundled datafile's and
 * the local ones) with the value the app's flag repository reads for it. A switch stores an
 * override in the local flag store, which the repository reads before the configured default;
 * reset removes every override.
 */
@HiltViewModel
class FeatureFlagViewModel @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository,
) : ViewModel() {

    private val _flagsState = MutableStateFlow(FeatureFlagViewState(FeatureFlagsDashboardState(LoadingState.instance)))
    val flagsState: StateFlow<FeatureFlagViewState> = _flagsState.asStateFlow()

    // The local store the repository reads overrides from; the only one the app binds.
    private val overrides get() = featureFlagRepository.storage as app.featureflags2.FeatureFlagRepository

    fun loadFlags() {
        viewModelScope.launch { _flagsState.value = FeatureFlagViewState(FeatureFlagsDashboardState(Loaded(readFlags()))) }
    }

    fun onFeatureFlagChange(key: String, enabled: Boolean) {
        viewModelScope.launch {
            overrides.setFlagValue(key, enabled)
            _flagsState.value = FeatureFlagViewState(FeatureFlagsDashboardState(Loaded(readFlags())))
        }
    }

    fun resetFlags() {
        viewModelScope.launch {
            overrides.clearFlagValues()
            _flagsState.value = FeatureFlagViewState(FeatureFlagsDashboardState(Loaded(readFlags())))
        }
    }

    // A key configured twice (a local flag also in the datafile) is listed once, as the
    // repository's lookups find its first copy.
    private suspend fun readFlags(): List<FeatureFlag> = withContext(Dispatchers.IO) {
        featureFlagRepository.loadFeatureFlagConfig().featureFlags.distinctBy { it.key }.map { flag ->
            val enabled = featureFlagRepository.storage.getFlagValue(flag.key, featureFlagRepository.isDefaultEnabled(flag.key))
            FeatureFlag(flag.key, flag.description, listOf(FeatureFlagVariable(enabled)))
        }
    }
}
