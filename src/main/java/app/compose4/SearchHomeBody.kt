package app.compose4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.navigation.HomeNavAction
import app.home.navigation.HomeNavController
import app.model2.BulkTrade
import app.nav.events.ErrorState
import app.nav.events.HomeSourceState
import app.nav.events.Loaded
import app.nav.events.NavigateToAddressInput
import app.nav.events.NavigateToAssistant
import app.nav.events.NavigateToLogin
import app.nav.events.NavigateToRecommendedJobDeclined
import app.nav.events.NavigateToSearchByTradeName
import app.nav.events.NavigateToSolmeRex
import app.nav.events.NavigateToTelroTroSelect
import app.nav.events.NavigateToValmeMex
import app.nav.events.NavigateToValroRix
import app.nav.events.NavigationEvent
import app.nav.events.SearchHomeState
import app.searchhome.SearchHomeDetails
import com.ralravan.consumer.R
import com.ralravan.consumer.feature.searchhome.view.component.SearchHomeNestedListStates
import profile.RejectReasonState

/**
 * The search home's Scaffold body: the search bar, then the sections of the loaded details (or
 * a progress or error row). The state's navigation events are handed to the graph's callbacks and
 * reported consumed; a reselected tab scrolls back to the top.
 */
fun SearchHomeBodyLambda(
    isActive: Boolean,
    nestedStates: LazyListState,
    nestedListStates: SearchHomeNestedListStates,
    onReselectionHandled: () -> Unit,
    state: SearchHomeState,
    onNavigationConsumed: (NavigationEvent) -> Unit,
    navigateToSearch: (SearchHomeNavigationAction.Search) -> Unit,
    navigateToSolmeRex: (businessId: String, openChat: Boolean) -> Unit,
    rejectReasonState: RejectReasonState?,
    navController: HomeNavController?,
    navigateToValroRix: OnValroRixRequested,
    navigateToTelroTroSelect: (SearchHomeNavigationAction.TelroTro) -> Unit,
    navigateToAddressInput: OnAddressInputRequested,
    navigateToDeclineRecommendedJob: OnDeclineRecommendedJob,
    navAction: HomeNavAction?,
    content: HomeSourceState,
    isAssistantEnabled: Boolean,
    onUserInteraction: (SearchHomeUserInteraction) -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    LaunchedEffect(isActive) {
        if (isActive) {
            nestedStates.animateScrollToItem(0)
            onReselectionHandled()
        }
    }
    LaunchedEffect(state.navigation) {
        state.navigation.events.filterIsInstance<NavigationEvent>().forEach { event ->
            when (event) {
                is SearchHomeNavigationAction.Search -> navigateToSearch(event)
                // The search screen's route reads no mode (SearchParams.isByName is read by nothing).
                is NavigateToSearchByTradeName -> navigateToSearch(SearchHomeNavigationAction.Search)
                is SearchHomeNavigationAction.TelroTro -> navigateToTelroTroSelect(event)
                is NavigateToTelroTroSelect -> navigateToTelroTroSelect(SearchHomeNavigationAction.TelroTro(event.params))
                is NavigateToValroRix -> navigateToValroRix(event)
                is NavigateToAddressInput -> navigateToAddressInput(event)
                is NavigateToRecommendedJobDeclined -> navigateToDeclineRecommendedJob(event)
                is NavigateToSolmeRex -> navigateToSolmeRex(event.tradeID.toString(), false)
                is NavigateToValmeMex -> navController?.navigateToValmeMex()
                is NavigateToAssistant -> navAction?.navigateToAssistant()
                is NavigateToLogin -> rejectReasonState?.navigate(event, {}, null)
            }
            onNavigationConsumed(event)
        }
    }
    LazyColumn(
        state = nestedStates,
        modifier = Modifier.fillMaxSize().padding(padding).testTag("SearchHome"),
        contentPadding = PaddingValues(bottom = if (isAssistantEnabled) 88.dp else 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item(key = "searchBar") {
            SearchBar(onClick = { onUserInteraction(SearchHomeUserInteraction.SearchClicked) })
        }
        when (content) {
            is Loaded -> SearchHomeSections(nestedListStates, content.details, onUserInteraction)
            is ErrorState -> item(key = "error") {
                Text("Something went wrong. Please try again later.", Modifier.padding(16.dp).testTag("SearchHomeError"))
            }
            else -> item(key = "loading") {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * One section of the loaded search home: 0 recommended jobs, 1 recently viewed trades, 2 trades
 * used before, 3 saved trades (with the way to the full list).
 */
fun SearchHomeSectionLambda(
    details: SearchHomeDetails,
    nestedStates: SearchHomeNestedListStates,
    onNavigate: (HomeSectionTag) -> Unit,
    section: Int,
): @Composable LazyItemScope.() -> Unit = {
    when (section) {
        0 -> Section(stringResource(R.string.search_home_recommended_jobs_label)) {
            LazyRow(state = nestedStates.recommendedJobsListState, contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(details.recommendedJobs, key = { it.category.id }) { job ->
                    Card(Modifier.width(260.dp).testTag("RecommendedJob")) {
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(job.category.label, style = MaterialTheme.typography.titleMedium)
                            job.reasons.firstOrNull()?.let { Text(it.label, style = MaterialTheme.typography.bodySmall) }
                            Row {
                                TextButton(onClick = { onNavigate(HomeSectionTag.RecommendedJobClicked(job)) }) { Text("Get quotes") }
                                TextButton(onClick = { onNavigate(HomeSectionTag.RecommendedJobDeclined(job)) }) { Text(stringResource(R.string.search_home_recommended_jobs_not_interested_button_content_description)) }
                            }
                        }
                    }
                }
            }
        }
        1 -> TradeRow(stringResource(R.string.search_home_recently_viewed_trades_label), details.recentlyViewedTrades, nestedStates.recentlyViewedTradesListState, onNavigate, false)
        2 -> TradeRow(stringResource(R.string.search_home_previously_used_trades_label), details.previouslyUsedTrades, nestedStates.previouslyUsedTradesListState, onNavigate, true)
        else -> Section(stringResource(R.string.search_home_your_saved_trades_label)) {
            Column(Modifier.padding(horizontal = 16.dp).testTag("ValmeMex")) {
                if (details.valmeMex.isEmpty()) {
                    Text(stringResource(R.string.search_home_your_saved_trades_empty_label), style = MaterialTheme.typography.bodyMedium)
                    // The empty card: search tradespeople signed in, log in signed out.
                    TextButton(onClick = { onNavigate(HomeSectionTag.SearchTradespeopleClicked) }, Modifier.testTag("ValmeMexEmptyAction")) {
                        Text(stringResource(if (details.isSignedIn) R.string.search_home_search_tradespeople_button_label else R.string.btn_login))
                    }
                }
                details.valmeMex.forEach { trade ->
                    Text(trade.name, Modifier.padding(vertical = 4.dp).clickable { onNavigate(HomeSectionTag.TradeClicked(trade)) })
                }
                TextButton(onClick = { onNavigate(HomeSectionTag.ValmeMexClicked) }) { Text("See all saved trades") }
            }
        }
    }
}

/** The Ralravan guarantee, always the last row of the search home. */
@Composable
fun RalravanGuaranteeBanner() {
    OutlinedCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("RalravanGuaranteeBanner")) {
        Column(Modifier.padding(16.dp)) {
            Text("The Ralravan Guarantee", style = MaterialTheme.typography.titleMedium)
            Text("Work by our vetted trades is guaranteed.", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The assistant button, shown while the assistant is enabled. */
fun AnimatedVisibilityContent(
    isAssistantEnabled: Boolean,
    onUserInteraction: (SearchHomeUserInteraction) -> Unit,
): @Composable () -> Unit = {
    AnimatedVisibility(visible = isAssistantEnabled) {
        ExtendedFloatingActionButton(onClick = { onUserInteraction(SearchHomeUserInteraction.AssistantClicked) }) {
            Text("Ask the assistant")
        }
    }
}

@Composable
private fun SearchBar(onClick: () -> Unit) {
    OutlinedCard(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp).testTag("SearchHomeSearchBar")
            .clickable(onClick = onClick),
    ) {
        Text("What do you need help with?", Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
private fun Section(title: String, body: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
        body()
    }
}

/**
 * A row of trade cards; a card tells its row (used before or recently viewed). A trade used before
 * that comes with its profile offers hire again (SearchCardContent).
 */
@Composable
private fun TradeRow(title: String, trades: List<BulkTrade>, listState: LazyListState, onNavigate: (HomeSectionTag) -> Unit, wasRecentlyUsed: Boolean) {
    Section(title) {
        LazyRow(Modifier.testTag(if (wasRecentlyUsed) "PreviouslyUsedTrades" else "RecentlyViewedTrades"), listState, PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(trades, key = { it.companyId }) { trade ->
                Card(Modifier.width(200.dp).clickable { onNavigate(HomeSectionTag.TradeClicked(trade, wasRecentlyUsed)) }) {
                    Text(trade.name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
                    val profile = trade.fullProfile
                    if (wasRecentlyUsed && profile != null) {
                        TextButton(onClick = { onNavigate(HomeSectionTag.HireAgainClicked(profile)) }) {
                            Text(stringResource(R.string.search_home_hire_again_button_label))
                        }
                    }
                }
            }
        }
    }
}
