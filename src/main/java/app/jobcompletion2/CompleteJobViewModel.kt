/*
 * Holds the complete-job screen's state in one MutableStateFlow and moves it through loading,
 * trade choice, cost entry, submission and review. The init block reads the route's params and
 * seeds the state with jobId, jobTitle and Loading. It then starts LoadTradesCoroutine, which
 * replaces Loading with the trades or an error. Interactions act only while the current ui is a
 * TradeContent, through consumeEvent. One-shot navigations and messages stay in the state until
 * the screen reports them as consumed.
 */
package app.jobcompletion2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.navigation.getNavArgs
import app.state2.CompleteJobMessage
import app.state2.CompleteJobNavigation
import app.state2.CompleteJobState
import app.state2.CompleteJobUserInteraction
import app.state2.LeaveReviewState
import app.state2.ProvideCost
import app.state2.SubmitErrorState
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
  /**
   * Read once from the saved navigation arguments. Its jobId is the one LoadTradesCoroutine
   * fetches trades for.
   */
  public val params: CompleteJobParams

  public val uiState: MutableStateFlow<CompleteJobState>

  init {
    this.params = savedStateHandle.getNavArgs(CompleteJobScreenRoute::class, CompleteJobScreenRoute.typeMap).params
    // uiState has to exist before setLoading runs, because setLoading updates it and the loader it
    // launches reads params.
    this.uiState = MutableStateFlow(CompleteJobState(params.jobId, params.jobTitle, Loading.INSTANCE))
    setLoading()
  }

  /**
   * Runs block only when the current ui is a TradeContent. In Loading or an error state the
   * interaction is ignored.
   */
  public fun consumeEvent(block: (TradeContent) -> Unit) {
    val event = uiState.value.ui
    if (event is TradeContent) {
      block(event)
    }
  }

  public fun setLoading() {
    uiState.update { it.copy(ui = Loading.INSTANCE) }
    // Each call launches a new load, and an earlier load that is still running is not cancelled
    // here, so whichever load finishes last sets the ui.
    viewModelScope.launch { LoadTradesCoroutine(this@CompleteJobViewModel) }
  }

  public fun updateSubmitAction(block: (Navigation) -> Navigation) {
    // Navigation entries stay in the state until onNavigationConsumed removes them.
    uiState.update { it.copy(navigation = block(uiState.value.navigation)) }
  }

  /**
   * The complete-job screen's interactions: a trade chosen goes on to the cost, which takes an
   * amount in pounds with at most two decimals (or none); confirming submits it, and a failed submit
   * is retried or dismissed back to the cost. Once completed, the trade is reviewed or the review
   * skipped (back, the job completed); a retry loads the trades again.
   */
  public fun onUserInteraction(interaction: CompleteJobUserInteraction) {
    when (interaction) {
      is CompleteJobUserInteraction.TradeSelected -> consumeEvent { content ->
        uiState.update { it.copy(ui = ProvideCost(content.trades, interaction.trade, null)) }
      }
      is CompleteJobUserInteraction.CostChanged -> consumeEvent { content ->
        if (content is ProvideCost && COST.matches(interaction.cost)) {
          uiState.update { it.copy(ui = content.copy(cost = interaction.cost)) }
        }
      }
      CompleteJobUserInteraction.ConfirmCompletionClicked -> consumeEvent { content ->
        if (content is ProvideCost || content is SubmitErrorState) CompleteJobLambdas(this, 0).invoke(content)
      }
      CompleteJobUserInteraction.SubmitErrorDismissed -> consumeEvent { content ->
        if (content is SubmitErrorState) uiState.update { it.copy(ui = ProvideCost(content.trades, content.selectedTrade, content.cost)) }
      }
      CompleteJobUserInteraction.LeaveReviewClicked -> consumeEvent { content ->
        val trade = content.selectedTrade
        // selectedTrade is read before the type check, and both conditions must hold for the
        // review navigation to be queued.
        if (content is LeaveReviewState && trade != null) {
          updateSubmitAction { it.navigate(CompleteJobNavigation.ReviewTrade(trade.uniqueName)) }
        }
      }
      CompleteJobUserInteraction.SkipReviewClicked -> consumeEvent { content ->
        if (content is LeaveReviewState) updateSubmitAction { it.navigate(CompleteJobNavigation.NavigateUp(true)) }
      }
      // Retry reloads from scratch. The ui becomes Loading, and a successful load leaves no trade
      // selected.
      CompleteJobUserInteraction.RetryClicked -> setLoading()
      CompleteJobUserInteraction.CancelCompletionClicked -> Unit
    }
  }

  public fun onNavigationConsumed(navigation: CompleteJobNavigation) {
    // Removes the entry the screen has handled, so it is not acted on again.
    updateSubmitAction { it.remove(navigation) }
  }

  public fun onMessageConsumed(message: CompleteJobMessage) {
    // Message entries are cleared in the same way as navigation entries.
    uiState.update { it.copy(message = it.message.remove(message)) }
  }

  private companion object
}

/** A cost in pounds: digits with at most two decimals after a point or comma, or nothing. */
private val COST = Regex("^(\\d+([.,]\\d{0,2})?)?$")
