package app.di.trade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineTask
import app.startup2.Loading
import app.startup2.StartupState
import app.wiring.AppStateBundle
import app.wiring.StaticsBundle
import app.wiring.UserBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AppStartViewModel @Inject constructor(
  val shouldShowKillSwitchUseCase: StaticsBundle,
  val shouldShowRegistrationUseCase: UserBundle,
  val shouldShowOnboardingUseCase: AppStateBundle,
) : ViewModel() {

  /**
   * The state starts in Loading, so the screen shows loading before the first startup check has
   * run.
   */
  val state = MutableStateFlow(StartupState(ui = Loading.INSTANCE))

  init {
    // Startup checks begin as soon as the view model is created.
    triggerRefresh()
  }

  // Puts the screen back into loading and starts the startup checks again.
  fun triggerRefresh() {
    // The state goes back to Loading before the task starts, so a retry shows loading again.
    state.update { it.copy(ui = Loading.INSTANCE) }
    viewModelScope.launch(block = CoroutineTask(this, null, 29))
  }

  // The startup screen consumes each navigation event once it has navigated.
  fun onNavigationConsumed(event: Any) {
    state.update { it.copy(navigation = it.navigation.consume(event)) }
  }
}
