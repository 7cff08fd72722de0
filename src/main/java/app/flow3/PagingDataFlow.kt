package app.flow3

import androidx.paging.PagingData
import app.chat.compose3.ChatComposeUtils
import kotlinx.coroutines.flow.FlowCollector
import reviews.paging.PagedReviewsWithTotal

internal class PagingDataFlow(
    private val collector: FlowCollector<PagedReviewsWithTotal>,
    private val totalCount: Int?
) : FlowCollector<PagingData<ChatComposeUtils.UiModel>> {
    /**
     * Every emission carries the same totalCount, which stays null if the count request failed.
     */
    override suspend fun emit(value: PagingData<ChatComposeUtils.UiModel>) {
        collector.emit(PagedReviewsWithTotal(value, totalCount))
    }
}
