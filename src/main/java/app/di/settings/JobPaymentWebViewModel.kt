/*
 * Builds the web address for a job payment or card-check page from the screen's route params and
 * the current environment, then fetches an auth token for that page. All results flow into one
 * `uiState`: the page content, a Loading/Idle/LoadingError status, and queues of one-off events
 * and navigation actions. The UI must report each item it has handled through `onEventConsumed` or
 * `onNavigationConsumed` so the item is removed from its queue.
 */
package app.di.settings

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.config.UrlHelper
import brisaro.view.route.BrisaRoScreenRoute
import com.ralravan.consumer.core.common.config.Env
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import outcome.Failure
import outcome.Success
import paymentresult.PaymentResultLogger
import belberio.CardCheckParams
import belberio.UpfrontPaymentParams
import ui.state.BrisaRoInteraction
import ui.state.BrisaRoState
import ui.state.InjectCredentials
import ui.state.NavigateUp
import ui.state.ScreenState

@HiltViewModel class JobPaymentWebViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val analyticsManager: AnalyticsManager,
  urlHelper: UrlHelper,
  private val getAuthTokenForWebUseCase: GetAuthTokenForWebUseCase
) : ViewModel() {
  /**
   * The params come from the navigation route and are decoded with the route's `typeMap`; their
   * concrete type picks the page below.
   */
  private val paymentSource = savedStateHandle.toRoute<BrisaRoScreenRoute>(BrisaRoScreenRoute.typeMap).params
  private val configProvider = urlHelper.configProvider
  private val paymentType: ConfirmationPaymentType = paymentSource.paymentType
  /**
   * The page is chosen by params type and then by environment. For example, an
   * `UpfrontPaymentParams` with jobId 12 and paymentId 34 in PROD gives baseUrl +
   * "/jobs/12/pay/34?fromMobileApp=true". In STAGING the same path is passed as `redirectPath`
   * after the debug access path.
   */
  private val urlLink: String = when (paymentSource) {
    is UpfrontPaymentParams -> {
      val jobId = paymentSource.jobId
      val paymentId = paymentSource.paymentId
      when (configProvider.environment) {
        Env.PROD -> urlHelper.baseUrl() + "/jobs/$jobId/pay/$paymentId?fromMobileApp=true"
        Env.STAGING -> urlHelper.baseUrl() + "/_debug/access?token=YOUR_DEBUG_ACCESS_TOKEN&redirectPath=" + "/jobs/$jobId/pay/$paymentId?fromMobileApp=true"
      }
    }
    is CardCheckParams -> {
      val jobId = paymentSource.jobId
      when (configProvider.environment) {
        Env.PROD -> urlHelper.baseUrl() + "/jobs/$jobId/active-card-check?fromMobileApp=true"
        Env.STAGING -> urlHelper.baseUrl() + "/_debug/access?token=YOUR_DEBUG_ACCESS_TOKEN&redirectPath=" + "/jobs/$jobId/active-card-check?fromMobileApp=true"
      }
    }
  }
  
  /**
   * The state starts as Loading because no token has been fetched when the screen opens.
   */
  val uiState: MutableStateFlow<BrisaRoState> = MutableStateFlow(BrisaRoState(confirmationType = paymentType, urlLink = urlLink, ui = ScreenState.Loading))
  
  /**
   * Also serves as the retry and token-refresh path, so each call first shows Loading again.
   */
  fun loadAuthToken() {
    uiState.update { it.copy(ui = ScreenState.Loading) }
    viewModelScope.launch {
      val result = getAuthTokenForWebUseCase()
      when (result) {
        is Success -> {
          // The credentials event is queued before the status becomes Idle. Observers can briefly
          // see the event while the status still reads Loading.
          uiState.update { it.copy(event = uiState.value.event.plus(InjectCredentials(result.data))) }
          uiState.update { it.copy(ui = ScreenState.Idle) }
        }
        is Failure -> uiState.update { it.copy(ui = ScreenState.LoadingError(result.error)) }
      }
    }
  }
  
  /**
   * What the page (through its script bridge) and the screen send: a token asked for, or a retry,
   * reads it again and hands it to the page; a close logs the page's outcome and leaves the page with
   * it (NavigateUp).
   */
  fun onInteraction(interaction: Any?) {
    // Any other value, including null, is ignored.
    when (interaction) {
      BrisaRoInteraction.UpdateTokenRequested, BrisaRoInteraction.RetrySelected -> loadAuthToken()
      is BrisaRoInteraction.CloseRequested -> {
        // The page's outcome is logged for its params (PaymentResultLogger).
        viewModelScope.launch { PaymentResultLogger(analyticsManager, paymentSource).log(interaction.withSuccess) }
        // `NavigateUp` carries the same `withSuccess` flag that was logged. The logging runs in
        // its own coroutine, so queuing the navigation does not wait for it.
        uiState.update { it.copy(navigation = it.navigation.plus(NavigateUp(interaction.withSuccess))) }
      }
    }
  }

  fun onNavigationConsumed(navigation: Any?) {
    // A null argument returns from the function before `update` runs, so the state is left as it
    // was.
    uiState.update { it.copy(navigation = it.navigation.consume(navigation ?: return)) }
  }

  fun onEventConsumed(event: Any?) {
    uiState.update { it.copy(event = it.event.consume(event ?: return)) }
  }
}
