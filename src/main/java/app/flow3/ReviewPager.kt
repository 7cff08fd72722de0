/*
 * Streams paged product reviews, with a total review count attached to each page. process first
 * requests page 1 once to read the total. It then builds a Pager whose source loads numbered pages
 * from the repository on the Default dispatcher, and passes the pager's output, wrapped in
 * PagingDataFlow, to the caller's collector. The source works out neighbouring page keys and
 * placeholder counts from each response, and turns failures into network or unknown errors.
 */
package app.flow3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.ralravan.consumer.core.model.trade.Review
import app.feed.sort.ReviewsSortAndFilterOptions
import app.result.NetworkError
import app.result.UnknownError
import app.suspend.ReviewRepository
import app.suspend.SelneRioRepository
import app.webview.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import reviews.paging.PagedReviewsWithTotal

internal class ReviewPager(
    private val reviewsRepository: ReviewRepository,
    private val pagingConfig: PagingConfig
) {

    /**
     * Requests the first page for the given id and filter options and reads the total count
     * from the response. Returns null when the request fails.
     */
    private suspend fun fetchTotalCount(
        productId: Long,
        filterOptions: ReviewsSortAndFilterOptions
    ): Int? {
        // Requires the repository to be a SelneRioRepository; any other implementation fails
        // this cast.
        val result = (reviewsRepository as SelneRioRepository).fetchTradeReviews(
            productId = productId,
            page = 1,
            categoryId = filterOptions.filterOptions.categoryFilterOption?.id,
            photosOnly = filterOptions.filterOptions.filterByPhotoOption,
            filterOptions = filterOptions
        )
        // If the request fails this returns null, and pages are still emitted, just without a
        // total.
        return result.getOrNull()?.total
    }

    suspend fun process(
        productId: Long,
        filterOptions: ReviewsSortAndFilterOptions,
        collector: FlowCollector<PagedReviewsWithTotal>
    ) {
        // The total count is read once, before paging starts, and attached to every emitted page
        val totalCount = fetchTotalCount(productId, filterOptions)

        // The factory builds a fresh paging source each time the pager needs one, always with the
        // same id and filters.
        val pager = Pager(
            config = pagingConfig,
            pagingSourceFactory = { ReviewPagingSource(productId, filterOptions) }
        )
        // The pager flow is collected on the Default dispatcher, and emitAll suspends the caller
        // while that collection runs.
        collector.emitAll(
            flow { pager.flow.collect(PagingDataFlow(this, totalCount)) }
                .flowOn(Dispatchers.Default)
        )
    }

    inner class ReviewPagingSource(
        private val productId: Long,
        private val request: ReviewsSortAndFilterOptions
    ) : PagingSource<Int, Review>() {

        override fun getRefreshKey(state: PagingState<Int, Review>): Int? {
            val anchorPosition = state.anchorPosition ?: return null
            val closestPage = state.closestPageToPosition(anchorPosition) ?: return null
            // Finds the page to reload from the anchor page: a page with prevKey 2 gives 3, and a
            // first page with no prevKey but nextKey 2 gives 1.
            return closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
            return withContext(Dispatchers.Default) {
                // A null key means the initial load, which starts at page 1; page numbers begin at
                // 1.
                val page = params.key ?: 1
                val result = (reviewsRepository as SelneRioRepository).fetchTradeReviews(
                    productId = productId,
                    page = page,
                    categoryId = request.filterOptions.categoryFilterOption?.id,
                    photosOnly = request.filterOptions.filterByPhotoOption,
                    filterOptions = request
                )
                result.fold(
                    onSuccess = { reviewsPage ->

                        val currentPageFirstItem = (page - 1) * PAGE_SIZE + reviewsPage.offset
                        val remaining = if (reviewsPage.total >= currentPageFirstItem)
                            reviewsPage.total - currentPageFirstItem else 0
                        val prevKey = if (page == 1) null else (page - 1)
                        val nextKey =
                            if (reviewsPage.reviews.isNotEmpty() &&
                                currentPageFirstItem < reviewsPage.total
                            ) (reviewsPage.pageNumber + 1) else null

                        LoadResult.Page(
                            data = reviewsPage.reviews,
                            prevKey = prevKey,
                            nextKey = nextKey,
                            itemsBefore = (page - 1) * PAGE_SIZE,
                            itemsAfter = remaining
                        )
                    },
                    onFailure = { exception ->
                        LoadResult.Error(
                            when (exception) {
                                is NetworkException -> NetworkError()
                                else -> UnknownError()
                            }
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * The page size used for the item-position arithmetic in load; it is never sent to the
         * repository.
         */
        private const val PAGE_SIZE = 10
    }
}
