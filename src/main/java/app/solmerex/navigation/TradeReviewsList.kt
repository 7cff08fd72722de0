/*
 * Renders a trade's reviews screen from two sources: the ViewModel's state flow (title, total,
 * current sort and filter options, pending navigation) and a paged review stream built from
 * viewModel.info. No chip keeps local selection state; every tap only sends an event through
 * onUserInteraction, so a chip shows as selected only after the ViewModel emits new options. The
 * refresh load state of the pages decides whether an error, an empty message or the list is shown.
 * A tap on a reviewer's name goes to the ViewModel as ConsumerProfileSelected and comes back as a
 * navigation event, which is consumed and passed on to navigateToConsumerProfile.
 */
package app.solmerex.navigation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import app.paging.rememberPages
import androidx.compose.foundation.clickable
import app.common2.ConsumeStateEvent
import app.consumer.NavigateToConsumerProfile
import app.reviews.events.ConsumerProfileSelected
import app.reviews.events.FilterOptionsChanged
import app.reviews.events.SortOptionChanged
import app.viewmodel2.ReviewsViewModel
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.review.ReviewDateRangeOption
import com.ralravan.consumer.core.model.review.ReviewSortOption
import com.ralravan.consumer.core.model.trade.Review

/**
 * All reviews of a trade (ReviewsScreenRoute) on the keyed ReviewsViewModel: the sort options, the
 * photos-only, date range and category filters and the pages of reviews in the chosen order.
 */
@Composable
fun TradeReviewsList(viewModel: ReviewsViewModel, onBack: () -> Unit, navigateToConsumerProfile: (String) -> Unit = {}) {
    // Lifecycle-aware collection stops reading the state while the screen's lifecycle is below
    // STARTED and resumes with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // A tapped reviewer's profile, once the ViewModel queues it.
    ConsumeStateEvent<Any>(state.navigation, viewModel::onNavigationConsumed) { event ->
        if (event is NavigateToConsumerProfile) navigateToConsumerProfile(event.consumerId)
    }
    // The pages object supplies the load states, the shown items and retry used below.
    val reviews = rememberPages(viewModel.info)
    // Starts as null before the first emission, so on the first frame refresh is null and the list
    // branch runs.
    val loadStates by reviews.loadStateFlow.collectAsState(null)
    // Each chip's click lambda captures this snapshot, so the copy it sends is built from the
    // options of the last composition.
    val options = state.currentOptions
    Column(Modifier.fillMaxSize().testTag("TradeReviews").padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        Text(stringResource(R.string.trade_profile_all_trade_reviews_title, state.tradeName), style = MaterialTheme.typography.titleLarge)
        // A null total is shown as 0.
        Text(stringResource(R.string.trade_profile_review_count, state.totalReviews ?: 0), Modifier.testTag("TradeReviewsTotal"))
        Row {
            // Every sort option needs an entry in sortLabels, or getValue throws
            // NoSuchElementException when the chips are composed.
            ReviewSortOption.entries.forEach { option ->
                FilterChip(
                    selected = options.sortOption == option,
                    onClick = { viewModel.onUserInteraction(SortOptionChanged(option)) },
                    label = { Text(stringResource(sortLabels.getValue(option))) },
                    modifier = Modifier.padding(end = 8.dp).testTag("ReviewsSort" + option.name),
                )
            }
        }
        // The photos-only filter keeps the other filter options as they are.
        val photosOnly = options.filterOptions.filterByPhotoOption
        // Each tap sends the negated flag, so a tap while selected turns the filter off.
        FilterChip(
            selected = photosOnly,
            onClick = { viewModel.onUserInteraction(FilterOptionsChanged(options.filterOptions.copy(filterByPhotoOption = !photosOnly))) },
            label = { Text("Photos only") },
            modifier = Modifier.testTag("ReviewsPhotosOnly"),
        )
        // The filter sheet (app/reviews/FilterBottomSheetContent kind 0): the date range and
        // the review's service (the trade's categories the route carries); each choice keeps the other options.
        val filters = options.filterOptions
        Text(stringResource(R.string.trade_profile_all_reviews_date_range_filter_heading))
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // Tapping the selected range sends null, which clears it; tapping another range
            // replaces it. For example, with LAST_3_MONTHS selected, tapping it sends null, and
            // tapping LAST_30_DAYS sends LAST_30_DAYS. Every range must have an entry in
            // dateRangeLabels, or getValue throws.
            ReviewDateRangeOption.entries.forEach { range ->
                FilterChip(
                    selected = filters.dateRangeFilterOption == range,
                    onClick = { viewModel.onUserInteraction(FilterOptionsChanged(filters.copy(dateRangeFilterOption = range.takeUnless { it == filters.dateRangeFilterOption }))) },
                    label = { Text(dateRangeLabels.getValue(range)) },
                    modifier = Modifier.padding(end = 8.dp).testTag("ReviewsDateRange" + range.name),
                )
            }
        }
        // A null or empty category list hides both the heading and the chips.
        options.categoryFilterOptions?.takeIf { it.isNotEmpty() }?.let { categories ->
            Text(stringResource(R.string.trade_profile_all_reviews_filter_review_service_heading))
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                // Categories toggle like the date ranges, matched with ==: tapping the selected
                // one sends null and tapping another selects it.
                categories.forEach { category ->
                    FilterChip(
                        selected = filters.categoryFilterOption == category,
                        onClick = { viewModel.onUserInteraction(FilterOptionsChanged(filters.copy(categoryFilterOption = category.takeUnless { it == filters.categoryFilterOption }))) },
                        label = { Text(category.label) },
                        modifier = Modifier.padding(end = 8.dp).testTag("ReviewsCategory" + category.id),
                    )
                }
            }
        }
        val refresh = loadStates?.refresh
        // The branch order matters. An error on refresh wins even if items are already shown. The
        // empty message needs a finished load with nothing shown. A loading or not-yet-known state
        // falls through to the list.
        when {
            refresh is LoadState.Error -> Column(Modifier.testTag("TradeReviewsError")) {
                Text("Reviews could not be loaded")
                TextButton(onClick = { reviews.retry() }) { Text("Retry") }
            }
            refresh is LoadState.NotLoading && reviews.shown.isEmpty() -> Text("No reviews", Modifier.testTag("TradeReviewsEmpty"))
            else -> LazyColumn(Modifier.testTag("TradeReviewsList")) {
                // Null items render nothing. A reviewer tap reaches the ViewModel, not the
                // navigation callback directly.
                items(reviews.shown) { review -> review?.let { ReviewCard(it) { id -> viewModel.onUserInteraction(ConsumerProfileSelected(id)) } } }
            }
        }
    }
}

// The sort options' labels, as app/review/ui2's getSortOptionLabel gives them.
private val sortLabels = mapOf(
    ReviewSortOption.MOST_RECENT to R.string.trade_profile_all_reviews_sort_option_most_recent,
    ReviewSortOption.HIGHEST_RATED to R.string.trade_profile_all_reviews_sort_option_highest_rated,
    ReviewSortOption.LOWEST_RATED to R.string.trade_profile_all_reviews_sort_option_lowest_rated,
)

// The date ranges' labels.
private val dateRangeLabels = mapOf(
    ReviewDateRangeOption.LAST_30_DAYS to "Last 30 days",
    ReviewDateRangeOption.LAST_3_MONTHS to "Last 3 months",
    ReviewDateRangeOption.LAST_6_MONTHS to "Last 6 months",
    ReviewDateRangeOption.LAST_12_MONTHS to "Last 12 months",
)

/**
 * Draws one review as a card with its title, an optional reviewer name, the score and date, the
 * body and a photo count. The reviewer name is clickable only when a reviewer is present, and the
 * click passes that reviewer's id to onReviewerClick.
 */
@Composable
private fun ReviewCard(review: Review, onReviewerClick: (String) -> Unit = {}) {
    Card(Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("ReviewItem")) {
        Column(Modifier.padding(16.dp)) {
            Text(review.title, Modifier.testTag("ReviewTitle"), style = MaterialTheme.typography.titleMedium)
            // The reviewer's name opens their public profile.
            review.reviewer?.let { reviewer ->
                Text(reviewer.displayName, Modifier.clickable { onReviewerClick(reviewer.id) }.testTag("ReviewReviewer"), style = MaterialTheme.typography.labelLarge)
            }
            // The score is formatted to one decimal place with the default locale, so a score of
            // 4.0 shows as "4.0 · " followed by the date, and some locales use a comma as the
            // separator.
            Text("%.1f".format(review.score) + " · " + review.reviewedDate, style = MaterialTheme.typography.bodySmall)
            Text(review.body, Modifier.padding(top = 4.dp))
            // The count line appears only when there are attachments; for example, 3 attachments
            // shows "3 photos".
            if (review.mediaAttachments.isNotEmpty()) Text("${review.mediaAttachments.size} photos", style = MaterialTheme.typography.bodySmall)
        }
    }
}
