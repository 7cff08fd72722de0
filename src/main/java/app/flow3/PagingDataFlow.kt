/*
 * Wraps a collector so that each page of reviews it receives is sent downstream paired with the
 * total count given at construction.
 */
package app.flow3

import androidx.paging.PagingData
import com.ralravan.consumer.core.model.trade.Review
import kotlinx.coroutines.flow.FlowCollector
import reviews.paging.PagedReviewsWithTotal

internal class PagingDataFlow(
    private val collector: FlowCollector<PagedReviewsWithTotal>,
    private val totalCount: Int?
) : FlowCollector<PagingData<Review>> {
    override suspend fun emit(value: PagingData<Review>) {
        collector.emit(PagedReviewsWithTotal(value, totalCount))
    }
}
