/*
 * Loads one bookable service for the route's params and turns user interactions into navigation
 * events held in a single state flow. The params are read once, and init starts the first load.
 * Each load replaces only the ui part of the state with a loading, loaded or error value.
 * Interactions other than Retry use the loaded details to build a BookableService and queue an
 * event. The screen reports each event back through onNavigationConsumed.
 */
package app.servicedetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.belberio.details.BookableServiceDetailsScreenRoute
import app.bookable.navigation.BookableServiceDetailsState
import app.bookable.navigation.NavigateToRequestService
import app.bookable.navigation.NavigateToTelroTroSelect
import app.bookable.navigation.NavigateToValroRix
import app.bookable.navigation.ServiceGenericErrorState
import app.bookable.navigation.ServiceLoadedState
import app.bookable.navigation.ServiceLoadingState
import app.bookable.navigation.ServiceNetworkErrorState
import app.flow.retry.SuspendRunner
import app.trades.TradesRepository
import app.webview.NetworkException
import com.ralravan.consumer.core.model.TradeReviews
import com.ralravan.consumer.core.model.requestquote.BookableService
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import com.ralravan.consumer.core.model.trade.service.ServiceDetails
import com.ralravan.consumer.core.model.trade.service.ServiceSummary
import com.ralravan.consumer.datasource.networkapi.model.response.trade.services.ServiceDetailsResponse
import com.ralravan.foundation.core.model.pricing.Price
import consumer.search.ServiceCatalogMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search2.ValroRixParams
import servicedetails.ServiceDetailsInteraction

/**
 * One bookable service of a trade (the route's BookableServiceDetailsParams): its details and its
 * entry in the trade's catalogue, loaded from the public service catalogue. Continuing requests
 * the service: with a job already described (the params' PellaRo params) the request goes on
 * with this service, otherwise the trade's category is chosen first (TelroTro).
 */
@HiltViewModel
class ServiceDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tradesRepository: TradesRepository,
) : ViewModel() {

    /**
     * Decoded with the route's typeMap so its custom types deserialize; every later call reuses
     * these fixed ids.
     */
    val params: BookableServiceDetailsParams = savedStateHandle
        .toRoute<BookableServiceDetailsScreenRoute>(BookableServiceDetailsScreenRoute.typeMap).params

    /**
     * Starts as loading with the route's service name, so the screen has a title before any
     * response arrives.
     */
    val uiState = MutableStateFlow(BookableServiceDetailsState(params.showTradeSummary, ServiceLoadingState(params.serviceName)))

    init {
        load()
    }

    // Offline gives the network error; any other failure (an unknown service too) the generic one.
    private fun load() {
        // Resetting to loading first makes Retry show progress again instead of the old error.
        uiState.update { it.copy(ui = ServiceLoadingState(params.serviceName)) }
        viewModelScope.launch {
            val ui = SuspendRunner.runSuspend {
                val api = tradesRepository.apiService
                val details = api.publicGetServiceDetails(params.companyId, params.serviceId, params.serviceVersionId).toServiceDetails()
                // The details call runs before the catalogue call, so a failure in the first skips
                // the second; first throws NoSuchElementException when the catalogue has no entry
                // for this serviceId.
                val item = ServiceCatalogMapper.map(api.publicGetServiceCatalog(params.companyId, null, null)).first { it.serviceId == params.serviceId }
                ServiceLoadedState(details.name, item, details)
            }.getOrElse { if (it is NetworkException) ServiceNetworkErrorState(params.serviceName) else ServiceGenericErrorState(params.serviceName) }
            // Only ui is replaced; the navigation queue and showTradeSummary keep their values.
            uiState.update { it.copy(ui = ui) }
        }
    }

    fun onUserInteraction(interaction: ServiceDetailsInteraction) {
        // Retry is handled before the guard below, so it works from an error state as well as a
        // loaded one.
        if (interaction == ServiceDetailsInteraction.Retry) return load()
        // Searching and continuing need the loaded service.
        val details = (uiState.value.ui as? ServiceLoadedState)?.serviceDetails ?: return
        val service = BookableService(params.serviceId, params.serviceVersionId, details.name, details.description, details.categoryId, details.categoryName)
        // Any interaction other than Retry and SearchOtherTrades counts as continuing. With
        // pellaRoParams set, the event is NavigateToRequestService, whose job request carries this
        // service. Without them, TelroTroSelect starts with the trade's name from the loaded
        // details.
        val event: Any = when (interaction) {
            ServiceDetailsInteraction.SearchOtherTrades ->
                NavigateToValroRix(ValroRixParams(details.categoryName, details.categoryId, details.categoryName, bookableService = service))
            else -> params.pellaRoParams
                ?.let { NavigateToRequestService(it.copy(jobRequest = it.jobRequest.copy(bookableService = service))) }
                ?: NavigateToTelroTroSelect(TelroTroSelectParams(params.companyId, details.tradeSummary.name, bookableService = service))
        }
        // The event stays in the state for the screen to act on until onNavigationConsumed removes
        // it.
        uiState.update { it.copy(navigation = it.navigation.navigate(event)) }
    }

    fun onNavigationConsumed(event: Any) {
        uiState.update { it.copy(navigation = it.navigation.consume(event)) }
    }

    /**
     * A type other than CONSULTATION's name becomes DEFAULT, a missing deductibleFee becomes
     * false, and missing line notes become empty.
     */
    private fun ServiceDetailsResponse.toServiceDetails() = ServiceDetails(
        id, categoryId, categoryName, serviceId, companyId, name, description, homeownerNotes, whatIsIncluded, whatIsNotIncluded, status,
        lineItems.map { ServiceSummary(it.serviceVersionId, ServiceCatalogMapper.quantifier(it.quantifier), it.notes.orEmpty(), Price(it.amount.value, it.amount.currency)) },
        if (type == ServiceDetails.Type.CONSULTATION.name) ServiceDetails.Type.CONSULTATION else ServiceDetails.Type.DEFAULT,
        ServiceDetails.Attributes(attributes?.duration, attributes?.deductibleFee ?: false),
        ServiceDetails.TradeSummary(tradeName, tradeLogoUrl, TradeReviews(tradeReviewsSummary.totalReviews, tradeReviewsSummary.meanScore)),
    )
}
