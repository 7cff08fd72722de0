/*
 * Loads a company's service category summary as soon as the view model is created, then turns each
 * tapped category into a navigation event. Both results are kept in one state flow. The route
 * parameters come from the saved state and decide which screen comes next. Each navigation event
 * stays queued in the state until the screen reports it consumed through onNavigationConsumed.
 */
package app.synoren

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.AnalyticsManager
import app.belberio.BelbeRioLoaded
import app.belberio.BelbeRioSummaryState
import app.belberio.BelbeRioUiState
import app.belberio.GenericError
import app.belberio.NetworkError
import app.belberio.LoadingState
import app.belberio.NavigateToJobDetailsReview
import app.belberio.NavigateToTelroTroSelect
import app.belberio.NavigationEvent
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import app.belberio.summary.BelbeRioSummaryScreenRoute
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import app.trades2.TradesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BelbeRioSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCompanyServicesSummaryUseCase: TradesUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * The typed navigation route is read back from the saved state using the route's own type map.
     */
    private val summaryParams = savedStateHandle.toRoute<BelbeRioSummaryScreenRoute>(
        typeMap = BelbeRioSummaryScreenRoute.typeMap,
    ).params
    private val summaryId = summaryParams.companyId
    /**
     * The state starts at Loading until the init request finishes.
     */
    val summaryState = MutableStateFlow(BelbeRioSummaryState(ui = LoadingState.INSTANCE))

    init {
        viewModelScope.launch {
            // The unchecked cast assumes that a successful result's trades list holds
            // ServiceCategorySummary items.
            @Suppress("UNCHECKED_CAST")
            val ui: BelbeRioUiState = when (val result = getCompanyServicesSummaryUseCase(summaryId)) {
                is TradesSuccessResult<*> -> BelbeRioLoaded(result.trades as List<ServiceCategorySummary>)
                // Only NetworkErrorResult maps to the network error, and any other non-success
                // result maps to the generic error.
                NetworkErrorResult -> NetworkError.INSTANCE
                else -> GenericError.INSTANCE
            }
            // Only ui is replaced, so any pending navigation survives the load.
            summaryState.update { it.copy(ui = ui) }
        }
    }

    /**
     * A category of the summary chosen to request: with the route's job request
     * the request goes on to its review in that category, otherwise to choosing it at the trade.
     */
    fun onUserInteraction(category: ServiceCategorySummary) {
        // As an example, when the route carries a job request, that request is copied with this
        // category's ID and name and goes to the review. When it is null, the next screen is
        // selection with a single-item list holding this category.
        val event: NavigationEvent = summaryParams.jobRequest
            ?.let { NavigateToJobDetailsReview(PellaRoParams(it.copy(categoryId = category.categoryId, categoryName = category.categoryName), summaryId, summaryParams.imageObjects)) }
            ?: NavigateToTelroTroSelect(TelroTroSelectParams(summaryId, summaryParams.companyName, listOf(SolmeRex.TelroTro(category.categoryId, category.categoryName))))
        // The event is added to the navigation state rather than run here, and it stays there
        // until onNavigationConsumed removes it.
        summaryState.update { it.copy(navigation = it.navigation.navigate(event)) }
    }

    fun onNavigationConsumed(event: Any) {
        summaryState.update { it.copy(navigation = it.navigation.consume(event)) }
    }
}
