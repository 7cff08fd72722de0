/*
 * Maps an index to one of five screen actions on CompleteJobViewModel, so a single invokable
 * object can stand in for several callbacks. Case 0 moves the UI to Submitting and launches
 * closeJobTrade in the view model's scope. Case 2 queues NavigateUpWithSuccess on the state's
 * navigation. The remaining cases navigate the given Navigation to the close-job route, with a
 * CloseJobSource chosen by the index, and return the result.
 */
package app.jobcompletion2

import androidx.lifecycle.viewModelScope
import app.booking.closeJobTrade
import app.state2.NavigateToCloseJob
import app.state2.NavigateUpWithSuccess
import app.state2.Submitting
import app.state2.TradeContent
import app.ui.compose.Navigation
import com.ralravan.consumer.core.model.job.CloseJobSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Screen callbacks of the complete-job view model, selected by index.
public class CompleteJobLambdas(
  public val viewModel: CompleteJobViewModel,
  public val index: Int,
) : (Any?) -> Any? {
  /**
   * index picks the action; 0 to 3 are explicit and any other value falls to the
   * NonRalravanProfessional close. A wrong argument type throws ClassCastException.
   */
  override fun invoke(argument: Any?): Any? {
    when (index) {
      0 -> {
        val loadedUi = argument as TradeContent
        viewModel.uiState.update {
          // Submitting carries over the trades, selected trade and cost, so the screen still has
          // them while the submit runs. The state changes here, before closeJobTrade is started.
          it.copy(ui = Submitting(loadedUi.trades, loadedUi.selectedTrade, loadedUi.cost))
        }

        viewModel.viewModelScope.launch { closeJobTrade(loadedUi, viewModel) }
        return Unit
      }
      1 -> {
        val lambdaNavigation = argument as Navigation
        // Returns the Navigation that navigate produces, so the caller has to keep that value.
        // jobId and jobTitle come from the current state.
        return lambdaNavigation.navigate(NavigateToCloseJob(
            viewModel.uiState.value.jobId, viewModel.uiState.value.jobTitle, CloseJobSource.AnotherProfessional)
      )
      }
      2 -> {
        // This cast only checks the argument's type; its value is not used.
        argument as TradeContent
        viewModel.uiState.update {
          it.copy(navigation = viewModel.uiState.value.navigation.navigate(NavigateUpWithSuccess.INSTANCE))
        }
        return Unit
      }
      3 -> {
        val lambdaNavigation = argument as Navigation
        return lambdaNavigation.navigate(NavigateToCloseJob(
            viewModel.uiState.value.jobId, viewModel.uiState.value.jobTitle, CloseJobSource.NotProceeding)
      )
      }
      else -> {
        val lambdaNavigation = argument as Navigation
        return lambdaNavigation.navigate(NavigateToCloseJob(
            viewModel.uiState.value.jobId, viewModel.uiState.value.jobTitle, CloseJobSource.NonRalravanProfessional)
      )
      }
    }
  }
}
