/*
 * Defines the service details screen and the fixture values its previews use. ServiceDetailsScreen
 * records the page view, places the top bar and content in a Scaffold, and maps each navigation
 * event in state to one of its navigation callbacks. ServiceItemCard stacks a weighted lazy list
 * of service items above an optional bottom bar, and both call the same click handler.
 * ServiceStateMessage maps the no-trades and error view states to message views whose action
 * buttons send interactions back through onUserInteraction.
 */
package app.servicedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.r0_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.consumer.core.model.trade.service.ServiceDetails
import com.ralravan.frontendanalytics.PageId
import compose.screenContent
import coreui.AppTheme
import coreui.LocalHideBottomBar
import coreui.TrackPageView
import coreui.defaultContentWindowInsets
import designsystem.TopBarNavigation
import dimens.screenHorizontalPadding
import events.ConsumeStateEvent
import app.sample.trade.ServiceCatalogItemFixtures
import app.sample.trade.ServiceDetailsFixtures
import app.sample.trade.ServiceSummaryFixtures
import message.EmptyMessageState
import message.ErrorMessageState
import messageview.MessageContent
import app.bookable.navigation.BookableServiceDetailsState
import servicedetails.ServiceDetailsInteraction
import servicedetails.ServiceDetailsViewState
import typography.appTypography

/**
 * Sample catalogue item with a long disclaimer, shown by ServiceDetailsPreview.
 */
internal val GutterCleaningItem = ServiceCatalogItemFixtures.createServiceCatalogItem(
    name = "Standard gutter cleaning",
    summary = ServiceSummaryFixtures.createDefaultServiceSummary(
        disclaimer = "Price is for labor only. Any repairs or additional work will be quoted separately. VAT included."
    )
)

/**
 * Details built only from the fixture defaults; the preview pairs them with GutterCleaningItem.
 */
internal val EmptyServiceDetails = ServiceDetailsFixtures.createServiceDetails()

/**
 * Consultation-type details built with ServiceDetails.Price(30, true).
 */
private val ConsultationServiceDetails = ServiceDetailsFixtures.createServiceDetails(
    type = ServiceDetails.Type.CONSULTATION,
    price = ServiceDetails.Price(30, true),
)

/**
 * Catalogue item whose disclaimer describes a fee per phone call.
 */
private val PhoneEstimateItem = ServiceCatalogItemFixtures.createServiceCatalogItem(
    name = "Estimate - phone call",
    summary = ServiceSummaryFixtures.createDefaultServiceSummary(
        disclaimer = "Phone consultation fee per call"
    )
)

/**
 * The top bar and the content both read the same state, and navigation events from
 * state.navigation are turned into calls to the navigation callbacks.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
internal fun ServiceDetailsScreen(
    state: BookableServiceDetailsState,
    topBarNavigation: TopBarNavigation?,
    navigateToRequestService: NavigateToRequestService,
    navigateToTelroTroSelect: NavigateToTelroTroSelect,
    navigateToValroRix: NavigateToValroRix,
    navigationOptions: r0_2?,
    onUserInteraction: OnUserInteraction,
    onNavigationConsumed: OnNavigationConsumed,
) {
    TrackPageView(PageId.BelbeRioServiceDetails)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ServiceDetailsTopBar(state = state, navigation = topBarNavigation) },
        contentWindowInsets = defaultContentWindowInsets(),
    ) { innerPadding ->
        ServiceDetailsContent(
            state = state,
            onUserInteraction = onUserInteraction,
            contentPadding = innerPadding,
        )
    }
    // NavigateToRequestServiceConfirmation is matched by type and passed on with its data, while
    // NavigateToTradeSelect and NavigateToSearch are matched as single values; for search the
    // event itself is not passed on, only navigationOptions.
    ConsumeStateEvent(state = state.navigation, consume = onNavigationConsumed) { nav ->
        when (nav) {
            is NavigateToRequestServiceConfirmation -> navigateToRequestService(nav)
            NavigateToTradeSelect -> navigateToTelroTroSelect(nav)
            NavigateToSearch -> navigateToValroRix(navigationOptions)
        }
    }
}

@Composable
internal fun BulletPointRow(modifier: Modifier, bulletPoint: String) {
    // The bullet keeps its own width plus 8dp end padding, and weight(1f) gives the text the rest
    // of the row, so long text wraps within its own column instead of under the bullet.
    Row(modifier = modifier.fillMaxWidth()) {
        Text(
            text = "\u2022",
            style = MaterialTheme.appTypography.paragraphRegular,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(end = 8.dp),
        )
        Text(
            text = bulletPoint,
            style = MaterialTheme.appTypography.paragraphRegular,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
internal fun ServiceItemCard(
    service: ServiceCatalogItem,
    details: ServiceDetails,
    enabled: Boolean,
    onCardClick: OnServiceCardClick,
) {
    // screenContent is applied both here and on the inner list.
    Column(
        modifier = Modifier
            .screenContent()
            .fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .weight(1f)
                .screenContent(),
        ) {
            // The list items get the same onCardClick that the bottom bar's continue button uses.
            serviceDetailsItems(
                enabled = enabled,
                details = details,
                service = service,
                onCardClick = onCardClick,
            )
        }
        // When LocalHideBottomBar is true the bottom bar is left out and the list takes the full
        // height.
        if (!LocalHideBottomBar.current) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.surface,
            ) {
                // Continue and a card click run the same callback.
                ServiceDetailsBottomBar(onContinueClick = onCardClick)
            }
        }
    }
}

@Composable
internal fun ServiceItemCardContainer(
    service: ServiceCatalogItem,
    details: ServiceDetails,
    enabled: Boolean,
    onContinueClick: OnServiceCardClick,
) {
    // Passes every argument through unchanged and only renames onContinueClick to onCardClick.
    ServiceItemCard(
        service = service,
        details = details,
        enabled = enabled,
        onCardClick = onContinueClick,
    )
}

@Composable
internal fun ServiceStateMessage(
    state: ServiceDetailsViewState,
    onUserInteraction: OnUserInteraction,
) {
    // verticalScroll lets the message scroll when it is taller than the available height, and
    // horizontal padding keeps it clear of the screen edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = screenHorizontalPadding())
            .verticalScroll(rememberScrollState()),
        // Places the message a little above the vertical centre.
        contentAlignment = BiasAlignment(0f, -0.2f),
    ) {
        // Each message's action button sends its own interaction: the no-trades state sends
        // SearchOtherTrades and the generic error sends Retry.
        val messageState = when (state) {
            is ServiceDetailsViewState.NoAvailableTradesForTrade -> EmptyMessageState(
                onActionClick = { onUserInteraction(ServiceDetailsInteraction.SearchOtherTrades) },
            )
            is ServiceDetailsViewState.GenericError -> ErrorMessageState(
                onActionClick = { onUserInteraction(ServiceDetailsInteraction.Retry) },
            )
        }
        MessageContent(messageState)
    }
}

@Composable
internal fun ServiceDetailsPreview(enabled: Boolean) {
    // Uses fixture data inside AppTheme with a click handler that does nothing, so only enabled
    // changes between previews.
    AppTheme {
        ServiceItemCardContainer(
            service = GutterCleaningItem,
            details = EmptyServiceDetails,
            enabled = enabled,
            onContinueClick = {},
        )
    }
}
