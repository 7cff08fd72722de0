/*
 * Builds the search home screen from sample fixtures, a composable that wraps it in a Scaffold,
 * and a LazyListScope extension that adds its sections. SearchHomeContent records a Home page view
 * and creates the scroll states for the outer list and three nested lists. It then hands those
 * states, the screen state and every navigation callback to SearchHomeBodyLambda. The assistant
 * flag is read only from a Loaded state, and it feeds both the floating button and the body.
 * SearchHomeSections chooses which sections appear and in what order, and SearchHomeSectionLambda
 * draws each one.
 */
package app.compose4

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.fixtures.SampleRecommendations
import app.home.navigation.HomeNavAction
import app.home.navigation.HomeNavController
import app.nav.events.Loaded
import app.nav.events.NavigationEvent
import app.nav.events.SearchHomeState
import app.analytics.TrackPageView
import app.model2.BulkTrade
import app.searchhome.SearchHomeDetails
import com.ralravan.consumer.core.model.Reason
import com.ralravan.consumer.feature.searchhome.view.component.SearchHomeNestedListStates
import com.ralravan.frontendanalytics.PageId
import profile.RejectReasonState

/**
 * Three sample recommendations from the fixture factory, copied into a mutable ArrayList.
 */
private val placeholderRecommendations = ArrayList(List(3) { SampleRecommendations.createRecommendation() })

/**
 * Sample trade profiles; the list starts empty.
 */
val placeholderTrades = ArrayList<BulkTrade>()

/**
 * All three trade lists share the same placeholderTrades instance, so adding to it changes every
 * one of them. While it is empty, SearchHomeSections skips the recently viewed and previously used
 * sections but still adds valmeMex.
 */
val emptyHomeState = SearchHomeDetails(
    isSignedIn = true,
    recommendedJobs = placeholderRecommendations,
    recentlyViewedTrades = placeholderTrades,
    valmeMex = placeholderTrades,
    previouslyUsedTrades = placeholderTrades,
    isAssistantEnabled = false
)

/**
 * Five sample recommendations, each carrying a single Seasonal reason.
 */
private val seasonalRecommendations = List(5) {
    SampleRecommendations.createRecommendation(
        reasons = listOf(
            Reason(id = "seasonal", label = "Seasonal")
        )
    )
}

@Composable
fun SearchHomeContent(
    state: SearchHomeState,
    isActive: Boolean,
    onReselectionHandled: () -> Unit,
    rejectReasonState: RejectReasonState?,
    navigateToSearch: (SearchHomeNavigationAction.Search) -> Unit,
    navigateToSolmeRex: (businessId: String, openChat: Boolean) -> Unit,
    navController: HomeNavController?,
    navigateToTelroTroSelect: (SearchHomeNavigationAction.TelroTro) -> Unit,
    navigateToValroRix: OnValroRixRequested,
    navigateToAddressInput: OnAddressInputRequested,
    navigateToDeclineRecommendedJob: OnDeclineRecommendedJob,
    navAction: HomeNavAction?,
    onUserInteraction: (SearchHomeUserInteraction) -> Unit,
    onNavigationConsumed: (NavigationEvent) -> Unit
) {
    TrackPageView(PageId.Home)
    val listState = rememberLazyListState()
    // Each nested list gets its own remembered state, so each one keeps its own scroll position
    // across recompositions.
    val recommendedJobsListState = rememberLazyListState()
    val recentlyViewedTradesListState = rememberLazyListState()
    val previouslyUsedTradesListState = rememberLazyListState()
    // remember keeps the first holder it builds. The three states above are themselves remembered,
    // so the holder keeps pointing at the same instances. .value reads the holder once, here.
    val nestedListStatesHolder = remember {
        mutableStateOf(
            SearchHomeNestedListStates(
                recommendedJobsListState = recommendedJobsListState,
                recentlyViewedTradesListState = recentlyViewedTradesListState,
                previouslyUsedTradesListState = previouslyUsedTradesListState
            )
        )
    }.value

    val content = state.ui

    // A state that is not Loaded gives false. Comparing with == true also turns any value other
    // than true into false.
    val isAssistantEnabled = if (content is Loaded) content.details.isAssistantEnabled == true else false

    Scaffold(
        floatingActionButton = AnimatedVisibilityContent(
            isAssistantEnabled = isAssistantEnabled,
            onUserInteraction = onUserInteraction
        ),
        contentWindowInsets = WindowInsets(0),
        content = SearchHomeBodyLambda(
            isActive = isActive,
            nestedStates = listState,
            nestedListStates = nestedListStatesHolder,
            onReselectionHandled = onReselectionHandled,
            state = state,
            onNavigationConsumed = onNavigationConsumed,
            navigateToSearch = navigateToSearch,
            navigateToSolmeRex = navigateToSolmeRex,
            rejectReasonState = rejectReasonState,
            navController = navController,
            navigateToValroRix = navigateToValroRix,
            navigateToTelroTroSelect = navigateToTelroTroSelect,
            navigateToAddressInput = navigateToAddressInput,
            navigateToDeclineRecommendedJob = navigateToDeclineRecommendedJob,
            navAction = navAction,
            content = content,
            isAssistantEnabled = isAssistantEnabled,
            onUserInteraction = onUserInteraction
        )
    )
}

/**
 * Sections appear in the order of the item calls below: recommended jobs, valmeMex, recently
 * viewed, previously used, then the banner. The trailing numbers do not set this order. Each key
 * is a fixed string, so the lazy list keeps track of items when sections appear or disappear.
 * Example: with no recommended jobs and both trade lists empty, only valmeMex and the banner are
 * added.
 */
fun LazyListScope.SearchHomeSections(
    nestedStates: SearchHomeNestedListStates,
    details: SearchHomeDetails,
    onNavigate: (HomeSectionTag) -> Unit
) {
    if (details.recommendedJobs.isNotEmpty()) {
        item(
            key = "recommendedJobs",
            content = SearchHomeSectionLambda(details, nestedStates, onNavigate, 0)
        )
    }
    // valmeMex is added on every call, even when its list is empty.
    item(
        key = "valmeMex",
        content = SearchHomeSectionLambda(details, nestedStates, onNavigate, 3)
    )
    if (details.recentlyViewedTrades.isNotEmpty()) {
        item(
            key = "recentlyViewedTrades",
            content = SearchHomeSectionLambda(details, nestedStates, onNavigate, 1)
        )
    }
    if (details.previouslyUsedTrades.isNotEmpty()) {
        item(
            key = "previouslyUsedTrades",
            content = SearchHomeSectionLambda(details, nestedStates, onNavigate, 2)
        )
    }
    // The banner is the last item and is added on every call.
    item(key = "ralravanGuaranteeBanner") {
        RalravanGuaranteeBanner()
    }
}
