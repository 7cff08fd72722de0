package app.searchresults

import com.ralravan.consumer.core.model.BasicCategory
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.model.SearchResultState.TradeResult
import app.requests.flow.SearchResultsViewModel
import app.requests.flow.SendStatusCoroutine
import app.requests.flow.SubmitRequestCoroutine
import app.search8.Generic
import app.search8.Network
import app.search8.Results
import app.ui.screens2.ErrorPanel
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm
import com.ralravan.foundation.core.model.error.SimpleError
import kotlinx.coroutines.launch

/** Opens the trades matched to a job request (MainNavGraph's SearchFilter and funnel callers). */
fun NavController.navigateToSearchResults(jobRequest: JobRequest, imageObjects: ImageObjects?) {
    navigate(SearchResultsScreenRoute(jobRequest, imageObjects))
}

/**
 * The search results screen on SearchResultsViewModel (MainNavGraph's SearchResultsScreenRoute). It
 * shows the matched trades of the request; a trade's card opens its profile; with multi-select on,
 * its checkbox ticks it into the selected trades (the ViewModel's onTradeChecked) and Continue,
 * which needs one ticked, takes them to review and submit; with it off, a trade's Request a quote
 * takes that trade there, after SubmitRequestCoroutine (the choice tracked, a sponsored trade's
 * request reported, the trade selected).
 */
@Composable
fun SearchResultsRoute(
    imageObjects: ImageObjects?,
    navigateUp: () -> Unit,
    navigateToPellaRo: (PellaRoParams) -> Unit,
    viewModel: SearchResultsViewModel = hiltViewModel(),
    // A trade's bookable services in the job's category.
    navigateToBookableCategoryServices: (BookableCategoryServicesParams) -> Unit = {},
    // MainNavGraph's NavCategoryAdapter kind 2: a trade's profile by its name.
    navigateToSolmeRex: (String, SolmeRexParams) -> Unit = { _, _ -> },
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val isMultiSelect = state.features.isMultiSelectEnabled
    Column(Modifier.fillMaxSize().testTag("SearchResultsScreen")) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = navigateUp) { Text("Back") }
            Text(state.ui.title, style = MaterialTheme.typography.titleLarge)
        }
        when (val ui = state.ui) {
            is Results -> {
                Text("${ui.totalCount} trades", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium)
                // With search sorting on, the sort (SortFilterOptionsSelected): the chosen
                // algorithm asks for the results again in its order, in place of the list held.
                if (state.features.isSearchSortingEnabled) {
                    var sortOpen by remember { mutableStateOf(false) }
                    Box(Modifier.padding(horizontal = 8.dp)) {
                        TextButton(onClick = { sortOpen = true }, modifier = Modifier.testTag("SearchResultsSort")) {
                            Text(stringResource(R.string.search_sort_by, stringResource(ui.currentSortAlgorithm.buttonDisplayName)))
                        }
                        DropdownMenu(expanded = sortOpen, onDismissRequest = { sortOpen = false }) {
                            SortAlgorithm.entries.forEach { algorithm ->
                                DropdownMenuItem(text = { Text(stringResource(algorithm.displayName)) }, onClick = {
                                    sortOpen = false
                                    viewModel.fetchTradeResults(true, 1, algorithm, null)
                                })
                            }
                        }
                    }
                }
                LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                    itemsIndexed(ui.trades.filterIsInstance<TradeResult>(), key = { _, trade -> trade.id }) { index, trade ->
                        TradeRow(
                            trade = trade,
                            isMultiSelect = isMultiSelect,
                            checked = trade.id in ui.checkedTrades,
                            onChecked = { checked -> viewModel.onTradeChecked(trade, checked, index) },
                            // As ClickedOnTrade (a tap on the trade's card): a sponsored trade's
                            // tap is reported as "profile" at its rank, then the trade's profile
                            // opens with the job and its photos (NavigateToSolmeRex).
                            onOpenProfile = {
                                if (trade.traits.isSponsored) viewModel.logSponsoredTrade(trade, "profile", index)
                                navigateToSolmeRex(trade.name, SolmeRexParams(companyId = trade.id, jobRequest = viewModel.buildJobRequest(), imageObjects = imageObjects, isFromMultiSelectScreen = isMultiSelect))
                            },
                            onRequestQuote = {
                                // SubmitRequestCoroutine: the choice is tracked, a sponsored
                                // trade's request reported (the ad server and analytics) at its
                                // rank, and the trade put in the selected trades.
                                viewModel.viewModelScope.launch { SubmitRequestCoroutine(viewModel, trade, index)() }
                                navigateToPellaRo(PellaRoParams(viewModel.buildJobRequest(), trade.id, imageObjects, PellaRoOrigin.OTHER))
                            },
                            // As ViewServicesForTradeSelected: tracked (ViewServicesForTradeJob, as
                            // SendStatusCoroutine sends it), then the trade's services in the job's
                            // category, the job carried on.
                            onViewServices = {
                                viewModel.viewModelScope.launch { SendStatusCoroutine(viewModel, trade)() }
                                val request = viewModel.buildJobRequest()
                                navigateToBookableCategoryServices(
                                    BookableCategoryServicesParams(trade.id, trade.name, BasicCategory(request.categoryId, request.categoryName.orEmpty()), request, imageObjects),
                                )
                            },
                        )
                    }
                }
                if (isMultiSelect) {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(stringResource(R.string.selected_trades_hint, ui.checkedTrades.size.toString()))
                        Button(
                            onClick = {
                                navigateToPellaRo(PellaRoParams(viewModel.buildJobRequest(), null, imageObjects, PellaRoOrigin.SEARCH_RESULTS_MULTI_SELECT))
                            },
                            enabled = ui.checkedTrades.isNotEmpty(),
                            modifier = Modifier.fillMaxWidth().testTag("SearchResultsContinue"),
                        ) { Text(stringResource(R.string.btn_continue)) }
                    }
                }
            }
            // A failed search: its error, and Try again asks for the results once more.
            is Generic, is Network -> ErrorPanel(if (ui is Network) SimpleError.NETWORK else SimpleError.GENERIC) { viewModel.fetchTradeResults(false, null, null, null) }
            // Loading: the search has not answered yet.
            else -> Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Text(stringResource(R.string.raq_loading_title))
            }
        }
    }
}

@Composable
private fun TradeRow(
    trade: TradeResult,
    isMultiSelect: Boolean,
    checked: Boolean,
    onChecked: (Boolean) -> Unit,
    onOpenProfile: () -> Unit,
    onRequestQuote: () -> Unit,
    onViewServices: () -> Unit,
) {
    // The card opens the trade's profile; with multi-select on, its checkbox ticks the trade.
    Row(
        Modifier.fillMaxWidth().testTag("SearchResultTrade").clickable(onClick = onOpenProfile)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isMultiSelect) Checkbox(checked = checked, onCheckedChange = onChecked, modifier = Modifier.testTag("SearchResultCheck-${trade.id}"))
        Column(Modifier.weight(1f).padding(start = 8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(trade.name, style = MaterialTheme.typography.titleMedium)
            Text("${trade.reviewScore} (${trade.reviewCount})", style = MaterialTheme.typography.bodySmall)
            if (trade.sponsoredCampaignDetails != null) Text(stringResource(R.string.trade_profile_is_sponsored), style = MaterialTheme.typography.labelSmall)
            Text(trade.skills.joinToString(", "), style = MaterialTheme.typography.bodySmall)
        }
        if (!isMultiSelect) {
            // A trade with bookable services offers them (the card shows its cheapest services with
            // View services instead of its actions).
            if (trade.topCheapestServices.isNotEmpty()) {
                TextButton(onClick = onViewServices, modifier = Modifier.testTag("ViewServices-${trade.id}")) { Text("View services") }
            }
            OutlinedButton(onClick = onRequestQuote, modifier = Modifier.testTag("RequestQuote-${trade.id}")) { Text(stringResource(R.string.btn_request_a_quote)) }
        }
    }
}
