/*
 * Routes search-results events into a view model. With kind 0 it casts the argument to a user
 * interaction and, depending on the interaction type, does one or more of three things: launches
 * coroutine jobs in the view model's scope, hands a change to applySearchChange or updateResults,
 * or pushes a navigation target onto the state's navigation queue. With any other kind it casts
 * the argument to a navigation item and consumes it from that queue. Every direct state change
 * goes through mutableState.update with copy, so only the navigation field is replaced.
 */
package app.searchresults

import androidx.lifecycle.viewModelScope
import com.ralravan.consumer.core.model.BasicCategory
import com.ralravan.consumer.core.model.requestquote.BookableService
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams
import app.dispatch4.DispatchLambda
import app.events3.BackInteraction
import app.events3.BookableServiceClicked
import app.events3.CallTrade
import app.events3.ClearFiltersInteraction
import app.events3.ClickedOnTrade
import app.events3.DismissInteraction
import interaction.LoadedResultsInteraction
import app.events3.RefreshInteraction
import app.events3.RetryInteraction
import app.events3.ScrollInteraction
import app.events3.SearchInteraction
import app.events3.SearchResultsUserInteraction
import app.events3.SortFilterOptionsSelected
import app.events3.TradeCheckboxClicked
import app.events3.TradeSeen
import app.events3.TradeSelected
import app.events3.ViewServicesForTradeSelected
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.search8.NavigateToBookableCategoryServices
import app.search8.NavigateToBookableServiceDetails
import app.search8.NavigateToCall
import app.search8.Results
import state.SearchResultsNavigation
import app.chat.SuspendedCoroutineTask
import viewmodel.CallTradeJob
import viewmodel.ClickedOnTradeJob
import viewmodel.SearchResultsJob
import app.requests.flow.SearchResultsUpdater
import app.requests.flow.SearchResultsViewModel
import viewmodel.TradeCheckboxJob
import viewmodel.TradeSeenJob
import viewmodel.TradeSeenTrackingJob
import viewmodel.TradeSelectedJob
import viewmodel.ViewServicesForTradeJob

/**
 * Bound reference to the view model's onUserInteraction (kind 0) or onNavigationConsumed (any other kind).
 */
class InteractionDispatcher(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), (Any?) -> Unit {

  /**
   * The casts are not checked against kind: an argument of the wrong type, or a receiver that is
   * not a SearchResultsViewModel, throws ClassCastException.
   */
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val interaction = p1 as SearchResultsUserInteraction
        val viewModel = receiver as SearchResultsViewModel
        // Both flows are captured once, but stateFlow.value is read again inside each update
        // lambda, so pushes see the value current at that moment.
        val stateFlow = viewModel.state
        val mutableState = viewModel.mutableState
        when (interaction) {
          is TradeSelected -> {
            val trade = interaction.trade
            val position = interaction.position
            viewModel.viewModelScope.launch(block = TradeSelectedJob(viewModel, trade, position, null))
          }
          is ClickedOnTrade -> {
            val trade = interaction.trade
            val position = interaction.position
            // Sponsored trades get an extra tracking call labelled "profile" before the job
            // starts; unsponsored trades only launch ClickedOnTradeJob.
            if (trade.sponsorship.isSponsored) {
              viewModel.trackTradeEvent(trade, "profile", position)
            }
            viewModel.viewModelScope.launch(block = ClickedOnTradeJob(viewModel, trade, position, null))
          }
          is TradeSeen -> {
            val trade = interaction.trade
            val position = interaction.position
            // Unsponsored trades cause nothing at all. Sponsored ones start two independent
            // coroutines, and the order in which they finish is not fixed.
            if (trade.sponsorship.isSponsored) {
              viewModel.viewModelScope.launch(block = TradeSeenJob(viewModel, trade, position, null))
              viewModel.viewModelScope.launch(block = TradeSeenTrackingJob(viewModel, trade, position, null))
            }
          }
          is CallTrade -> {
            val trade = interaction.trade
            val position = interaction.position
            val callParams = interaction.callParams
            // Tracking depends only on sponsorship and navigation depends only on callParams. A
            // sponsored trade without params only tracks; an unsponsored trade with params only
            // navigates.
            if (trade.sponsorship.isSponsored) {
              viewModel.viewModelScope.launch(block = CallTradeJob(viewModel, trade, position, null))
            }
            if (callParams != null) {
              // The navigation queue is taken from the published state, not from the value being replaced.
              mutableState.update { it.copy(navigation = stateFlow.value.navigation.push(NavigateToCall(callParams))) }
            }
          }
          is SortFilterOptionsSelected -> {
            val algorithm = interaction.algorithm
            // The chosen algorithm is wrapped together with the view model and passed to
            // applySearchChange, not applied here.
            viewModel.applySearchChange(DispatchLambda(1, algorithm, viewModel))
          }
          is TradeCheckboxClicked -> {
            val trade = interaction.trade
            val checked = interaction.checked
            val position = interaction.position
            viewModel.viewModelScope.launch(block = TradeCheckboxJob(checked, viewModel, trade, position, null))
          }
          is BookableServiceClicked -> {
            val service = interaction.service
            val isBookable = service.isBookable
            val serviceName = service.name
            val price = service.price
            // Only bookable services navigate. A non-bookable service launches SearchResultsJob
            // with 0 and pushes nothing.
            if (isBookable) {
              viewModel.viewModelScope.launch(block = SuspendedCoroutineTask(viewModel, service, null, 23))
              // The service's own category name wins, and the job request's name is used only when
              // it is null. A missing price becomes 0L for the details screen, while PellaRoParams
              // still receives the nullable price; for example, a null price gives resolvedPrice
              // 0L but PellaRoParams gets null.
              val categoryName = service.categoryName ?: viewModel.jobRequest.categoryName
              val resolvedPrice = price ?: 0L
              // The job request is copied with the service attached. A missing name or image URL
              // becomes an empty string, and the category id and name come from the request, not
              // from the service.
              val reviewParams = PellaRoParams(
                  viewModel.jobRequest.copy(
                      bookableService = BookableService(
                          service.id, serviceName ?: "", service.description, service.imageUrl ?: "",
                          viewModel.jobRequest.categoryId, viewModel.jobRequest.categoryName
                      )
                  ),
                  price, viewModel.searchContext, PellaRoOrigin.SEARCH_RESULTS_CAROUSEL
              )
              val detailsParams = BookableServiceDetailsParams(
                  categoryName, resolvedPrice, service.id, serviceName ?: "", service.description, reviewParams, true
              )
              mutableState.update {
                it.copy(navigation = stateFlow.value.navigation.push(NavigateToBookableServiceDetails(detailsParams)))
              }
            } else {
              viewModel.viewModelScope.launch(block = SearchResultsJob(viewModel, null, 0))
            }
          }
          // These object interactions are told apart only by the integer passed to
          // SearchResultsUpdater or SearchResultsJob, so each integer must stay paired with its
          // interaction when branches are edited.
          BackInteraction -> viewModel.applySearchChange(SearchResultsUpdater(viewModel, 3))
          SearchInteraction -> viewModel.applySearchChange(SearchResultsUpdater(viewModel, 1))
          DismissInteraction -> viewModel.applySearchChange(SearchResultsUpdater(viewModel, 4))
          // Retry and refresh launch coroutines rather than applying a change synchronously, so
          // their effect on state arrives later.
          RetryInteraction -> viewModel.viewModelScope.launch(block = SearchResultsJob(viewModel, null, 2))
          RefreshInteraction -> viewModel.viewModelScope.launch(block = SearchResultsJob(viewModel, null, 1))
          ScrollInteraction -> viewModel.applySearchChange(SearchResultsUpdater(viewModel, 2))
          ClearFiltersInteraction -> viewModel.applySearchChange(SearchResultsUpdater(viewModel, 0))
          LoadedResultsInteraction -> {
            // When the current results are not of type Results, the interaction is ignored.
            val results = viewModel.state.value.results
            if (results is Results) {
              viewModel.updateResults(DispatchLambda(2, viewModel, results))
            }
          }
          is ViewServicesForTradeSelected -> {
            val trade = interaction.trade
            // The job is launched and navigation is pushed straight away, without waiting for the
            // job to finish.
            viewModel.viewModelScope.launch(block = ViewServicesForTradeJob(viewModel, trade, null))
            val params = BookableCategoryServicesParams(
                trade.id, trade.name,
                BasicCategory(viewModel.jobRequest.categoryId, viewModel.jobRequest.categoryName),
                viewModel.jobRequest, viewModel.searchContext
            )
            mutableState.update {
              it.copy(navigation = stateFlow.value.navigation.push(NavigateToBookableCategoryServices(params)))
            }
          }
        }
      }
      else -> {
        // The item is removed from the queue through consume, using the navigation queue read from
        // the published state at update time.
        val navigation = p1 as SearchResultsNavigation
        val viewModel = receiver as SearchResultsViewModel
        val mutableState = viewModel.mutableState
        mutableState.update { it.copy(navigation = viewModel.state.value.navigation.consume(navigation)) }
      }
    }
  }
}
