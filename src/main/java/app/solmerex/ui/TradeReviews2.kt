/*
 * Renders a trade's all-reviews screen in Compose: a top bar, sort and filter controls, a paged
 * list of reviews and a row of filter chips. Reviews come from a Paging source in the screen state
 * and are collected into LazyPagingItems. The loaded rows are drawn first, then addPagedReviews
 * adds a footer chosen by the append load state. ReviewItem turns each Review into a UI model
 * before drawing it, and the preview helpers feed it a fixed sample review.
 */
package app.solmerex.ui

import app.chat.compose3.toTradeUiModel
import app.common2.ConsumeStateEvent
import app.sample.trade.ReviewSamples
import app.solmerex.state.TradeAllReviewsState
import app.ui.components2.ReviewItemRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralravan.consumer.core.model.trade.Review
import com.ralravan.frontendanalytics.PageId
import kotlinx.coroutines.launch
import app.collections2.f0_2
import ui.compose.theme.RalravanTheme
import ui.compose.theme.TrackScreenView

/**
 * This sample has its response set to null and an empty media list, and every preview row is
 * copied from it.
 */
internal val previewTrade = ReviewSamples.createReview(response = null, mediaAttachments = emptyList())

// Ten copies of the sample review titled "Review 1" to "Review 10".
internal val previewReviews = ArrayList<Review>(10).apply {
    repeat(10) { index -> add(previewTrade.copy(title = "Review ${index + 1}")) }
}.also { f0_2.m0(it, 2) }

@Composable
internal fun ReviewItemPreview(
    tradeName: String,
    review: Review,
    onClick: () -> Unit
) {
    ReviewItem(tradeName, review, onClick)
}

@Composable
internal fun ReviewsSheetPreview(
    tradeName: String,
) = RalravanTheme {
    // Relies on ReviewItem's default empty click handler, so tapping a row in this preview does
    // nothing.
    ReviewItem(tradeName = tradeName, review = previewTrade)
}

@Composable
public fun ReviewItem(
    tradeName: String,
    review: Review,
    onClick: () -> Unit = {}
) {
    // The conversion runs on every recomposition of this row, because its result is not
    // remembered.
    ReviewItemRow(
        tradeName = tradeName,
        review = toTradeUiModel(review),
        onClick = onClick
    )
}

@Composable
internal fun TradeAllReviewsScreen(
    state: TradeAllReviewsState,
    onViewAll: () -> Unit,
    onNavigate: (NavigationEvent) -> Unit,
    onUserInteraction: (UserInteractionEvent) -> Unit,
    onNavigationConsumed: (NavigationEvent) -> Unit
) {
    TrackScreenView(PageId.SolmeRexAllReviewsView)
    // Unqualified names below, such as currentOptions, reviews, tradeName, totalReviews and
    // navigationEvent, are read from state.
    with(state) {
        val sort = currentOptions.sortOption
        val filterOptions = currentOptions.filterOptions
        val selectedFilters = currentOptions.selectedFilters
        // The list state is remembered so the scroll position survives recomposition and the sort
        // callback can reset it.
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val lazyPagingItems = reviews.collectAsLazyPagingItems()
        // Only a failed refresh counts as an error here; failures on later pages are handled by
        // addPagedReviews.
        val isError = lazyPagingItems.loadState.refresh is LoadState.Error
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TradeReviewsTopBar(tradeName, onViewAll)
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { paddingValues ->
            val alignment = if (isError) Alignment.CenterHorizontally else Alignment.Start
            // Content is centred horizontally only while the refresh is in error; otherwise rows
            // align to the start.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                horizontalAlignment = alignment,
            ) {
                // The filter bar shows totalReviews from the state, not the number of rows loaded
                // so far. Picking a sort option scrolls back to the first row inside a coroutine,
                // because scrollToItem suspends.
                TaskFilters(
                    tradeName = tradeName,
                    onUserInteraction = onUserInteraction,
                    visibleReviewsCount = totalReviews,
                    sort = sort,
                    reviewsSortAndFilterOptions = filterOptions,
                    onSortOptionClicked = {
                        coroutineScope.launch { listState.scrollToItem(0) }
                    }
                )
                LazyColumn(state = listState) {
                    // There is one slot for every counted item. An entry that is still null draws
                    // nothing, and indexing into lazyPagingItems is also what lets Paging load
                    // further pages.
                    items(lazyPagingItems.itemCount) { index ->
                        lazyPagingItems[index]?.let { review -> ReviewItem(tradeName, review) }
                    }
                    // hasItems is false when itemCount is 0, which changes what the footer shows.
                    addPagedReviews(
                        tradeName,
                        lazyPagingItems.loadState.append,
                        lazyPagingItems,
                        lazyPagingItems.itemCount > 0
                    )
                }
                ReviewFilterChipsRow(
                    selectedFilterOptions = selectedFilters,
                    onFilterToggled = {
                    },
                    onSortAndFilterClick = {
                    }
                )
            }
        }
        // Each navigation event is passed to onNavigate, and onNavigationConsumed is handed to
        // ConsumeStateEvent alongside it.
        ConsumeStateEvent(navigationEvent, onNavigationConsumed) { onNavigate(it) }
    }
}

internal fun LazyListScope.addPagedReviews(
    tradeName: String,
    loadState: LoadState,
    lazyPagingItems: LazyPagingItems<Review>,
    hasItems: Boolean
) {
    // Called with the append state, so Loading here means another page is being fetched;
    // NotLoading adds nothing.
    when (loadState) {
        is LoadState.Loading -> {
            // Sample rows stand in for the page that is still loading.
            if (hasItems) {
                // Reached only when hasItems is true, so while the first page loads with zero
                // rows, Loading adds nothing.
                items(previewReviews) { review ->
                    ReviewItem(tradeName, review)
                }
            }
        }

        is LoadState.Error -> {
            val error = loadState.error
            // The retry call is wrapped in a lambda so it runs only when the user acts on the
            // error, not during composition.
            val onRetry = { lazyPagingItems.retry() }
            item {
                // Passing hasItems lets the provider tell an error below existing rows apart from
                // an error on an empty list.
                ErrorsEmptyResultsProvider(hasItems, error, onRetry)
            }
        }

        else -> Unit
    }
}
