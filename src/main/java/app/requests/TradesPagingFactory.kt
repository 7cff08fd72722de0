/*
 * Supplies a paging source that loads trade service catalog pages for one trade id from the trades
 * repository. Pages are numbered from one (the initial index plus one), and each load runs on the
 * Default dispatcher. A failed load becomes an error result holding NetworkFailure or
 * UnknownFailure. A successful load becomes a page with keys and item counts that the paging
 * library uses to place it in the list.
 */
package app.requests

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.callbacks.PagingConfig
import app.result.NetworkFailure
import app.result.UnknownFailure
import app.trades.TradesRepository as RequestDefaults
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem as Trade
import app.webview.NetworkException
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TradesPagingFactory(
        private val tradesRepository: RequestDefaults,
        val pagingConfig: PagingConfig
) {

    companion object {
        private const val INITIAL_PAGE_INDEX = 0
    }

    /**
     * Inner class so it can reach the factory's repository; pageSize is sent with the request,
     * while the counts below assume ten items per page.
     */
    inner class TradesPagingSource(
            private val tradeId: Long,
            private val pageSize: Int,
    ) : PagingSource<Int, Trade>() {

        override fun getRefreshKey(state: PagingState<Int, Trade>): Int? {
            val closestPage = state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)
            } ?: return null

            // Rebuilds the anchor page's key from a neighbour: prevKey 2 gives 3, a first page
            // with nextKey 2 gives 1, and no anchor gives null.
            return closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Trade> =
                withContext(Dispatchers.Default) {
                    val loadKey = params.key ?: INITIAL_PAGE_INDEX + 1
                    val result = tradesRepository.callWithDefaults(
                            tradeId = tradeId,
                            size = pageSize,
                            page = loadKey
                    ).getOrElse {
                        // Returns from withContext at once, so no page is built for a failed
                        // request.
                        return@withContext LoadResult.Error(
                                throwable = when (it) {
                                    is NetworkException -> NetworkFailure()
                                    else -> UnknownFailure()
                                }
                        )
                    }

                    // Items counted so far: ten per earlier page plus this page's size
                    val loaded = ((loadKey - 1) * 10 + result.size)
                    // Clamped at zero, so with total 25 and loaded 27 the difference of -2 becomes
                    // 0.
                    val itemsAfter = (min(result.total, result.total) - loaded)
                        .takeUnless { it < 0 }
                        ?: 0

                    LoadResult.Page(
                            data = result.services,
                            prevKey = (loadKey - 1)
                                .takeUnless { loadKey == INITIAL_PAGE_INDEX + 1 },
                            nextKey = (result.page + 1)
                                .takeIf {
                                    // Paging stops on an empty page or once loaded reaches total:
                                    // loadKey 3 with result.size 7 gives loaded 27, which is past
                                    // a total of 25, so nextKey is null.
                                    result.services.isNotEmpty()
                                            && loaded < result.total
                                },
                            itemsBefore = (loadKey - INITIAL_PAGE_INDEX - 1) * 10,
                            itemsAfter = itemsAfter
                    )
                }
    }
}
