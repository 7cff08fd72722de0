/*
 * Shows a paged list of bookable services for one category, with a top bar, and sends the state's
 * navigation events to callbacks supplied by the caller. ServicesContent turns state.pagingData
 * into lazy paging items and builds a LazyColumn from them. The column holds an empty message once
 * the first load finishes with no items, then one card per loaded item. Below those,
 * ServiceListItems adds ten placeholder cards while that first load runs, or an error row with a
 * retry action if it fails. Tapping a loaded card calls onUserInteraction, and the navigation
 * event goes through handle to a when that picks the matching callback.
 */
package app.service

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.service.CallbackRouter
import app.common2.handle
import app.compose.util.getText
import app.ui.common.Defaults
import app.nav.AppNavigator
import navigation.BookableCategoryServicesState
import app.navigation.NavigateToSaveServiceScreen
import app.navigation.NavigateToServiceDetailsScreen
import app.navigation.NavigateToTelroTroSelect
import app.sample.trade.PriceFixtures
import app.sample.trade.ServiceCatalogItemFixtures
import app.sample.trade.ServiceSummaryFixtures
import app.trade.ui.ServiceItemCard
import app.ui.common.AppTheme
import app.ui.common.TrackPageView
import app.ui.common.screenWindowInsets
import app.ui.error.LoadErrorComponent
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogQuantifier
import com.ralravan.frontendanalytics.PageId

// Placeholder rows shown while the first page of services is loading.
private val placeholderServices = List(10) { index ->
    val id = index + 1
    // Each index takes the quantifier at the same position, so ServiceCatalogQuantifier needs at
    // least ten entries. The price scales with id, so index 2 gives "Service 3" priced 30000.0.
    ServiceCatalogItemFixtures.createServiceCatalogItem(
        name = "Service $id",
        serviceSummary = ServiceSummaryFixtures.createServiceSummary(
            serviceVersionId = "serviceVersionId$id",
            quantifier = ServiceCatalogQuantifier.entries[index],
            notes = "",
            price = PriceFixtures.price(value = 10_000.0 * id),
        ),
    )
}

/**
 * The first three placeholders, "Service 1" to "Service 3".
 */
private val previewServices = placeholderServices.take(3)

@Composable
fun ServicesContent(
    state: BookableCategoryServicesState,
    navController: AppNavigator?,
    callbackRouter: CallbackRouter?,
    navigateToJobDetailsReview: (ServiceCatalogItem, Boolean, String?) -> Unit,
    navigateToTelroTroSelect: (String) -> Unit,
    onUserInteraction: (ServiceCatalogItem) -> Unit,
    onNavigationConsumed: (Any) -> Unit,
) {
    TrackPageView(PageId.BelbeRioCategoryServices)
    // The paging flow is collected into LazyPagingItems, so this composable recomposes whenever
    // items or load states change.
    val itemPagingDataFlow = state.pagingData.collectAsLazyPagingItems()
    Scaffold(
        modifier = Modifier.fillMaxWidth(1f),
        topBar = {
            ServicesTopBar(
                state = state,
                navController = navController,
            )
        },
        contentWindowInsets = screenWindowInsets(),
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
        ) {
            // The empty message needs both conditions. While the first load is running or has
            // failed the count is also zero, but those cases are handled by ServiceListItems.
            if (itemPagingDataFlow.loadState.refresh is LoadState.NotLoading && itemPagingDataFlow.itemCount == 0) {
                item {
                    EmptyServicesMessage(
                        modifier = Modifier
                            .padding(vertical = Defaults.verticalPadding),
                    )
                }
            }

            // Indexing into the paging items also tells the pager which rows are being read, which
            // lets it load the next pages. Null entries are skipped and produce no row.
            items(count = itemPagingDataFlow.itemCount) { index ->
                itemPagingDataFlow[index]?.let { item ->
                    ServiceItem(
                        item = item,
                        onSelected = onUserInteraction,
                    )
                }
            }

            // Only the refresh state is passed, so this covers the first load, not loads for later
            // pages. showEmpty set to true turns on the placeholder rows and the full-screen
            // error.
            ServiceListItems(
                loadState = itemPagingDataFlow.loadState.refresh,
                pagingItems = itemPagingDataFlow,
                showEmpty = true,
            )
        }
    }

    // The current navigation event goes to the when below, and onNavigationConsumed is handed to
    // handle. If callbackRouter is null, the save-service event does nothing, and unknown event
    // types are ignored.
    state.navigation.handle(
        onEventConsumed = onNavigationConsumed,
        callback = {
            when (it) {
                NavigateToSaveServiceScreen -> callbackRouter?.onSaveService()
                is NavigateToServiceDetailsScreen -> navigateToJobDetailsReview(
                    it.item,
                    it.isInviteToQuote,
                    it.tradeBusinessRegistrationNumber,
                )

                is NavigateToTelroTroSelect -> navigateToTelroTroSelect(it.source)
                else -> Unit
            }
        },
    )
}

@Composable
fun EmptyServicesMessage(
    modifier: Modifier,
) {
    // A vertical bias of -0.2 puts the text centred horizontally and slightly above the middle of
    // the box.
    Box(
        modifier = modifier,
        contentAlignment = BiasAlignment(0f, -0.2f),
    ) {
        Text(
            text = R.string.bookable_services_empty_label.getText(),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@Composable
fun ServiceItem(
    item: ServiceCatalogItem,
    onSelected: (ServiceCatalogItem) -> Unit,
) {
    ServiceItemCard(
        modifier = Modifier.padding(horizontal = Defaults.verticalPadding),
        item = item,
        onClick = { onSelected(item) },
    )
}

@Composable
fun ServicesLoadingIndicator() {
    // The indicator is wrapped in AppTheme so it takes the app's colours.
    AppTheme {
        CircularProgressIndicator()
    }
}

/**
 * Adds rows to the caller's LazyColumn based on loadState. A NotLoading state adds nothing.
 */
fun LazyListScope.ServiceListItems(
    loadState: LoadState,
    pagingItems: LazyPagingItems<ServiceCatalogItem>,
    showEmpty: Boolean,
) {
    when (loadState) {
        is LoadState.Loading -> {
            if (showEmpty) {
                // The placeholder rows have a selection callback that does nothing, so tapping
                // them has no effect.
                items(placeholderServices) { item ->
                    ServiceItem(
                        item = item,
                        onSelected = {},
                    )
                }
            }
        }

        is LoadState.Error -> {
            val error = loadState.error
            // Retry asks the paging items to repeat the failed load. When it succeeds, the refresh
            // state changes and this error row goes away.
            val onRetry = { pagingItems.retry() }
            item {
                LoadErrorComponent(
                    error = error,
                    isFullScreen = showEmpty,
                    onRetry = onRetry,
                )
            }
        }

        else -> Unit
    }
}
