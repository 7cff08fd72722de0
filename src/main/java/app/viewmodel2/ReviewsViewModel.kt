/*
 * Serves the paged reviews of one trade and the screen state around them. The current sort and
 * filter options live in one flow, and each new value starts a fresh pager run for the route's
 * trade. That run is shared, so the paging data and the total come from the same pages. The state
 * combines options, total and pending navigation. User interactions change either the options,
 * tracking the choice, or the navigation.
 */
package app.viewmodel2

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.events.AllReviewsFilterChangedEvent
import app.analytics.events.AllReviewsSortChangedEvent
import app.common2.emptyStateEvent
import app.consumer.NavigateToConsumerProfile
import app.consumer.ReviewsState
import app.feed.sort.ReviewsSortAndFilterOptions
import app.flow3.ReviewPager
import app.reviews.events.ConsumerEvent
import app.reviews.events.ConsumerProfileSelected
import app.reviews.events.FilterOptionsChanged
import app.reviews.events.SortOptionChanged
import app.reviews2.ReviewsScreenRoute
import com.ralravan.consumer.core.model.review.ReviewDateRangeOption
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption
import com.ralravan.consumer.core.model.trade.Review
import com.ralravan.frontendanalytics.AllReviewsFilterChanged
import com.ralravan.frontendanalytics.AllReviewsSortChanged
import com.ralravan.frontendanalytics.Attachments
import com.ralravan.frontendanalytics.Category
import com.ralravan.frontendanalytics.DateRangeFilter
import com.ralravan.frontendanalytics.ReviewsSortMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reviews.paging.PagedReviewsWithTotal

/**
 * All reviews of one trade (the route's tradeId and tradeName), paged from the server in the
 * chosen sort and filter options; a new choice starts a new pager. Selecting a reviewer queues the
 * navigation to their profile until the screen consumes it. A sort or filter chosen is tracked as
 * applyReviewSort/applyReviewFilters (app/chat/ui2/UiHelpersKt.kt) do.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ReviewsViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val reviewPager: ReviewPager,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * The route supplies the trade id every pager uses, the trade's name, and any sort or filters
     * to start with.
     */
    private val route = ReviewsScreenRoute.fromSavedStateHandle(savedStateHandle)

    /** The trade's name, the state's title. */
    @JvmField
    val companyId: String = route.tradeName

    /**
     * Without route values the list starts most recent first with default filters; the category
     * filter options are taken as given.
     */
    private val options = MutableStateFlow(
        ReviewsSortAndFilterOptions(
            sortOption = route.sortOption ?: ReviewSortOption.MOST_RECENT,
            filterOptions = route.filterOptions ?: ReviewFilterOptions(),
            categoryFilterOptions = route.categoryFilterOptions,
        )
    )

    /**
     * Holds navigation events until onNavigationConsumed removes them.
     */
    private val navigation = MutableStateFlow(emptyStateEvent())

    /**
     * flatMapLatest cancels the previous pager when the options change. shareIn with a replay of
     * 1, started eagerly, lets info and the total share one run and gives a late collector the
     * latest emission.
     */
    private val pages = options
        .flatMapLatest { current -> flow<PagedReviewsWithTotal> { reviewPager.process(route.tradeId, current, this) } }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /** The pages of the latest options' pager. */
    @JvmField
    val info: Flow<PagingData<Review>> = pages.map { it.pagingData }.cachedIn(viewModelScope)

    /** The total stays null until the first page of the options answers, or when it failed. */
    val state: StateFlow<ReviewsState> = combine(options, pages.map { it.total }, navigation) { current, total, event ->
        ReviewsState(companyId, current, total, info, event)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ReviewsState(companyId, options.value, null, info))

    /**
     * A sort or filter change replaces one part of the options and keeps the other, which restarts
     * the pager; a profile selection only queues navigation.
     */
    fun onUserInteraction(event: ConsumerEvent) {
        when (event) {
            is SortOptionChanged -> {
                // If the copy equals the current options, the state flow keeps the old value and
                // no new pager starts, but the choice is still tracked below.
                options.update { it.copy(sortOption = event.sortOption) }
                // Tracking runs in its own coroutine, so the options update does not wait for it.
                viewModelScope.launch { analyticsManager.trackEvent(AllReviewsSortChangedEvent(extraParams = AllReviewsSortChanged(event.sortOption.toSortMode()))) }
            }
            is FilterOptionsChanged -> {
                options.update { it.copy(filterOptions = event.filterOptions) }
                // The filter event is built from the whole new set of filter options, not only the
                // part that changed.
                viewModelScope.launch { analyticsManager.trackEvent(AllReviewsFilterChangedEvent(extraParams = event.filterOptions.toFilterChanged())) }
            }
            is ConsumerProfileSelected -> navigation.update { it.navigate(NavigateToConsumerProfile(event.consumerId)) }
        }
    }

    /**
     * Removes the handled event so the combined state stops carrying it.
     */
    fun onNavigationConsumed(event: Any) {
        navigation.update { it.consume(event) }
    }

    /**
     * Each sort option maps to the analytics sort mode of the same name.
     */
    private fun ReviewSortOption.toSortMode() = when (this) {
        ReviewSortOption.MOST_RECENT -> ReviewsSortMode.MostRecent
        ReviewSortOption.HIGHEST_RATED -> ReviewsSortMode.HighestRated
        ReviewSortOption.LOWEST_RATED -> ReviewsSortMode.LowestRated
    }

    // No date range stays null; the category id is widened to Long, none gives null.
    private fun ReviewFilterOptions.toFilterChanged() = AllReviewsFilterChanged(
        Attachments(filterByPhotoOption),
        categoryFilterOption?.let { Category(it.id.toLong()) },
        when (dateRangeFilterOption) {
            null -> null
            // Each date range maps to the analytics range of the same span.
            ReviewDateRangeOption.LAST_30_DAYS -> DateRangeFilter.Last30Days
            ReviewDateRangeOption.LAST_3_MONTHS -> DateRangeFilter.Last3Months
            ReviewDateRangeOption.LAST_6_MONTHS -> DateRangeFilter.Last6Months
            ReviewDateRangeOption.LAST_12_MONTHS -> DateRangeFilter.Last12Months
        },
    )
}
