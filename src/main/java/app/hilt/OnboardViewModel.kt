package app.hilt

import androidx.lifecycle.ViewModel
import app.onboard.state.OnboardState
import app.preferences3.AppStateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The onboarding screen's ViewModel: its state holds the pending navigation event; StateUpdateAction
 * records through appStateRepository that onboarding was shown and raises the event.
 */
@HiltViewModel
class OnboardViewModel @Inject constructor(
    val appStateRepository: AppStateRepository
) : ViewModel() {

    val state = MutableStateFlow(OnboardState())

    fun onNavigationConsumed(event: Any) {
        state.update { it.copy(navigation = it.navigation.consume(event)) }
    }
}
