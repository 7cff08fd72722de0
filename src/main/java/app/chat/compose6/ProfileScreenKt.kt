/*
 * Builds the Compose UI for a trade profile screen, with sample data for previews. The state
 * holder supplies a SolmeRexState, and the screen sends SolmeRexInteraction events back through
 * one onUserInteraction callback. Pending navigation in the state goes through NavigationHandler,
 * which passes it to handleSolmeRexNavigation along with the caller's navigation callbacks. The
 * content composables split by state: an error view with a retry action, or a services list with a
 * selection or quote bar underneath.
 */
package app.chat.compose6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralravan.consumer.core.model.trade.CancellationReason
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogQuantifier
import com.ralravan.frontendanalytics.UserJourneySource
import app.nav.event.ErrorState
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
import app.chat.compose3.T
import ui.compose.theme.AppTheme
import ui.compose.theme.LocalAnalytics
import ui.compose.theme.LocalScrollLocked
import ui.compose.theme.scaffoldWindowInsets
import app.sample.trade.PriceFixtures
import app.sample.trade.ServiceCatalogItemFixtures
import app.sample.trade.ServiceSummaryFixtures
import app.sample.trade.TradeSamples
import app.solmerex.SolmeRexDetails
import app.theme4.screenHorizontalPadding
import app.nav.event.Generic
import app.nav.event.Loaded
import app.nav.event.Network
import app.nav.event.ScreenState
import app.nav.event.SolmeRexInteraction
import app.nav.event.SolmeRexNavigation
import app.nav.event.SolmeRexState
import app.compose.util.ErrorStateView
import app.common2.NavigationHandler
import app.soldelin.MultiSelectBottomBar
import app.soldelin.SolmeRexSection
import app.braze.dispatch3.DispatchFunction
import evmedex.view.CallbackRouter
import androidx.compose.runtime.T

/**
 * Puts the top bar and content in a Scaffold and sends every state.navigation value, along with
 * all the navigation callbacks, to handleSolmeRexNavigation. The content only gets the state, the
 * padding and onUserInteraction, so user actions come back as interactions and never call
 * navigation directly.
 */
@Composable
@Suppress("LongParameterList")
fun ProfileScreen(
    state: SolmeRexState,
    onBack: (() -> Unit)?,
    navigateToAlbumList: (String) -> Unit,
    navigateToPhotoGallery: (String) -> Unit,
    navigateToReviews: (String, String, UserJourneySource) -> Unit,
    navigateToJobDetailsReview: (String, String) -> Unit,
    navigateToValroRix: (String, String, UserJourneySource) -> Unit,
    imageLoader: DispatchFunction?,
    navigateToTelroTroSelect: (String) -> Unit,
    onOpenCall: ((SolmeRex) -> Unit)?,
    navigateToSearch: () -> Unit,
    navigateToCall: (String) -> Unit,
    onOpenQuote: CallbackRouter?,
    onOpenReviewTrade: CallbackRouter?,
    onOpenCalendar: CallbackRouter?,
    setResultAndNavigateUp: (SolmeRex) -> Unit,
    onUserInteraction: (SolmeRexInteraction) -> Unit,
    onNavigationConsumed: (SolmeRexNavigation) -> Unit,
) {
    val analytics = LocalAnalytics.current
    val scope = rememberCoroutineScope()
    // Starts false and is remembered only while this screen stays in composition. It is given to
    // the top bar so the bar can read and set it.
    val showMenu = remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            SolmeRexTopBar(state, onBack, scope, analytics, onUserInteraction, showMenu)
        },
        contentWindowInsets = scaffoldWindowInsets(),
    ) { contentPadding ->
        SolmeRexContent(state, contentPadding, onUserInteraction)
    }

    // onNavigationConsumed goes to NavigationHandler, so the state holder can be told when a
    // navigation value has been handled.
    NavigationHandler(state.navigation, onNavigationConsumed) { navigation ->
        handleSolmeRexNavigation(
            navigation,
            onBack,
            setResultAndNavigateUp,
            navigateToSearch,
            navigateToAlbumList,
            navigateToPhotoGallery,
            navigateToReviews,
            navigateToJobDetailsReview,
            navigateToValroRix,
            imageLoader,
            navigateToTelroTroSelect,
            onOpenCall,
            navigateToCall,
            onOpenQuote,
            onOpenReviewTrade,
            onOpenCalendar,
        )
    }
}

@Preview(name = "Profile Screen")
@Composable
fun ProfilePreview() {
    AppTheme {

    }
}

/**
 * Turns an error screen state into an ErrorStateView, and its retry action sends
 * SolmeRexInteraction.Retry.
 */
@Composable
@Suppress("LongParameterList")
fun LoadingOrErrorContent(
    screenState: ScreenState,
    onUserInteraction: (SolmeRexInteraction) -> Unit,
) {
    // A verticalBias of -0.2 puts the view a little above center. For a 1000px box and a 200px
    // view, the top offset is 400 × (1 − 0.2) = 320px, where centering would give 400px. The
    // vertical scroll lets a tall error view scroll instead of being cut off.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding())
            .verticalScroll(rememberScrollState()),
        contentAlignment = BiasAlignment(horizontalBias = 0f, verticalBias = -0.2f),
    ) {
        // This when is an expression, so it compiles only if Generic and Network cover every
        // ScreenState.
        val errorState: ErrorState = when (screenState) {
            Generic -> ErrorStateUnknown(onRetry = { onUserInteraction(SolmeRexInteraction.Retry) })
            Network -> ErrorStateNetwork(onRetry = { onUserInteraction(SolmeRexInteraction.Retry) })
        }
        ErrorStateView(errorState)
    }
}

/**
 * Copies each field of a Loaded state into ServicesContent, so the defaults for multi-select mode
 * and checked ids are never used on this path.
 */
@Composable
@Suppress("LongParameterList")
fun ServicesContentForState(
    state: Loaded,
    onUserInteraction: (SolmeRexInteraction) -> Unit,
) {
    ServicesContent(
        solmeRexDetails = state.solmeRexDetails,
        showRequestAQuoteBtn = state.showRequestAQuoteBtn,
        isMultiSelectMode = state.isMultiSelectMode,
        onUserInteraction = onUserInteraction,
        checkedTradeIds = state.checkedTradeIds,
        maxNumberOfTrades = state.maxNumberOfTrades,
        userJourneySource = state.userJourneySource,
    )
}

@Composable
@Suppress("LongParameterList")
fun ServicesContent(
    solmeRexDetails: SolmeRexDetails,
    showRequestAQuoteBtn: Boolean,
    onUserInteraction: (SolmeRexInteraction) -> Unit,
    isMultiSelectMode: Boolean = false,
    userJourneySource: UserJourneySource?,
    checkedTradeIds: List<String> = emptyList(),
    maxNumberOfTrades: Int,
) {
    val solmeRex = solmeRexDetails.solmeRex
    val belbeRio = solmeRexDetails.belbeRio
    // The list state and coroutine scope are remembered here and passed to bookableServiceItems,
    // so they last across recompositions of the list.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the list whatever height is left, so the bottom bar below it stays
        // visible. When LocalScrollLocked is true, the user cannot scroll the list.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f).T(),
            state = listState,
            userScrollEnabled = !LocalScrollLocked.current,
        ) {
            bookableServiceItems(
                belbeRio,
                showRequestAQuoteBtn,
                solmeRex,
                onUserInteraction,
                coroutineScope,
                listState,
            )
        }

        // Both conditions must hold. For example, a trade with booking enabled but a cancellation
        // set gives false, so no quote section is shown.
        val canRequestQuote = solmeRex.features.isBookingEnabled && solmeRex.cancellation == null
        // Multi-select mode comes first. The bar gets the number checked, the maximum, and whether
        // this trade's id is in checkedTradeIds, and it sends ToggleSelection or ConfirmSelection.
        if (isMultiSelectMode) {
            MultiSelectBottomBar(
                checkedTradeIds.size,
                maxNumberOfTrades,
                checkedTradeIds.contains(solmeRex.id),
                { onUserInteraction(SolmeRexInteraction.ToggleSelection) },
                { onUserInteraction(SolmeRexInteraction.ConfirmSelection) },
                null,
            )
        } else if (userJourneySource != null && canRequestQuote) {
            // Shown only when a journey source is present and a quote can be requested. Otherwise
            // nothing is drawn under the list.
            SolmeRexSection(solmeRexDetails, showRequestAQuoteBtn, userJourneySource, onUserInteraction)
        }
    }
}

private val cancelledTrade = SolmeRex.Cancellation(true, CancellationReason.COLD_CALLING)

private val serviceList = List(2) { position ->
    ServiceCatalogItemFixtures.createServiceCatalogItem(
        summary = "Service ${position + 1}",
        serviceSummary = ServiceSummaryFixtures.createServiceSummary(
            id = "serviceVersionId${position + 1}",
            quantifier = ServiceCatalogQuantifier.entries[position],
            bookableServiceDescription = "",
            hourlyRate = PriceFixtures.createPrice(10000.0 * (position + 1))
        )
    )
}

/**
 * Built once, when the file's top-level values are first initialized, from
 * TradeSamples.buildSampleTrade().
 */
val defaultState: SolmeRex = TradeSamples.buildSampleTrade()
