/*
 * Pairs a paging stream of reviews with a nullable total count.
 */
package reviews.paging

import androidx.paging.PagingData
import com.ralravan.consumer.core.model.trade.Review

data class PagedReviewsWithTotal(
    val pagingData: PagingData<Review>,
    val total: Int?
)
