package app.jobcompletion2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.navigation.getNavArgs
import app.state2.CompleteJobState
import app.state2.Loading
import app.state2.TradeContent
import app.ui.compose.Navigation
import app.usecase.CompleteJobUseCase
import app.usecase.GetCompletableTradesUseCase
import completejob.navigation.CompleteJobScreenRoute
import com.ralravan.consumer.core.model.job.CompleteJobParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
public class CompleteJobViewModel @Inject public constructor(
  savedStateHandle: SavedStateHandle,
  public val getCompletableTradesUseCase: GetCompletableTradesUseCase,
  public val completeJobUseCase: CompleteJobUseCase,
  public val analyticsManager: AnalyticsManager,
) : ViewModel() {
  public val params: CompleteJobParams

  public val uiState: MutableStateFlow<CompleteJobState>

  /**
   * params must be set before uiState, which is built from them; setLoading comes last because it
   * updates uiState and launches the load.
   */
  init {
    this.params = savedStateHandle.getNavArgs(CompleteJobScreenRoute::class, CompleteJobScreenRoute.typeMap).params
    this.uiState = MutableStateFlow(CompleteJobState(params.jobId, params.jobTitle, Loading.INSTANCE))
    setLoading()
  }

  /**
   * block runs only when ui is TradeContent; any other state does nothing.
   */
  public fun consumeEvent(block: (TradeContent) -> Unit) {
    val event = uiState.value.ui
    if (event is TradeContent) {
      block(event)
    }
  }

  /**
   * Resets ui to Loading, then starts a new load. Calling it again launches another load, and
   * whichever finishes last sets ui.
   */
  public fun setLoading() {
    uiState.update { it.copy(ui = Loading.INSTANCE) }
    viewModelScope.launch { LoadTradesCoroutine(this@CompleteJobViewModel) }
  }

  /**
   * Only navigation is replaced; jobId, jobTitle and ui are kept.
   */
  public fun updateSubmitAction(block: (Navigation) -> Navigation) {
    uiState.update { it.copy(navigation = block(uiState.value.navigation)) }
  }

  private companion object
}
