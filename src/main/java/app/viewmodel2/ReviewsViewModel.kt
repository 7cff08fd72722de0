package app.viewmodel2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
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
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption
import com.ralravan.consumer.core.model.trade.Review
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
import reviews.paging.PagedReviewsWithTotal

/**
 * All reviews of one trade (the route's tradeId and tradeName), paged from the server in the
 * chosen sort and filter options; a new choice starts a new pager. Selecting a reviewer queues the
 * navigation to their profile until the screen consumes it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ReviewsViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val reviewPager: ReviewPager,
) : ViewModel() {

    private val route = ReviewsScreenRoute.fromSavedStateHandle(savedStateHandle)

    /** The trade's name, the state's title. */
    @JvmField
    val companyId: String = route.tradeName

    private val options = MutableStateFlow(
        ReviewsSortAndFilterOptions(
            sortOption = route.sortOption ?: ReviewSortOption.MOST_RECENT,
            filterOptions = route.filterOptions ?: ReviewFilterOptions(),
            categoryFilterOptions = route.categoryFilterOptions,
        )
    )

    private val navigation = MutableStateFlow(emptyStateEvent())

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

    fun onUserInteraction(event: ConsumerEvent) {
        when (event) {
            is SortOptionChanged -> options.update { it.copy(sortOption = event.sortOption) }
            is FilterOptionsChanged -> options.update { it.copy(filterOptions = event.filterOptions) }
            is ConsumerProfileSelected -> navigation.update { it.navigate(NavigateToConsumerProfile(event.consumerId)) }
        }
    }

    fun onNavigationConsumed(event: Any) {
        navigation.update { it.consume(event) }
    }
}
