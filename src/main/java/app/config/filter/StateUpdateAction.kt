/*
 * A no-argument callback bound to an OnboardViewModel. Each call starts a load coroutine in the
 * view model's scope, then writes a navigation event into its state. The kind picks the variant: 0
 * pairs load mode 0 with NavigationConsumedAction, and any other value pairs mode 1 with
 * NavigationAction.
 */
package app.config.filter

import androidx.lifecycle.viewModelScope
import app.hilt.OnboardLoadAction
import app.hilt.OnboardViewModel
import app.onboard.state.NavigationAction
import app.onboard.state.NavigationConsumedAction
import kotlinx.coroutines.launch

class StateUpdateAction(viewModel: OnboardViewModel, kind: Int) :
  () -> Unit {
  val viewModel: OnboardViewModel
  val kind: Int

  init {
    this.viewModel = viewModel
    this.kind = kind
  }

  override fun invoke() {
      when (this.kind) {
          0 -> {
              viewModel.viewModelScope.launch(block = OnboardLoadAction(this.viewModel, null, 0))
              val state = this.viewModel.state
              // compareAndSet fails if another writer replaced the state after it was read, so the
              // loop rebuilds the copy and tries again until the swap succeeds.
              do {
                  val current = state.value
                  val navigation = state.value.navigation.trigger(NavigationConsumedAction)
              } while (!state.compareAndSet(current, current.copy(navigation = navigation)))
          }
          else -> {
              viewModel.viewModelScope.launch(block = OnboardLoadAction(viewModel, null, 1))
              val state = this.viewModel.state
              do {
                  val current = state.value
                  val navigation = state.value.navigation.trigger(NavigationAction)
              } while (!state.compareAndSet(current, current.copy(navigation = navigation)))
          }
      }
  }
}
