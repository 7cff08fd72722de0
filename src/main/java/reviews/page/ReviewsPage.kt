package reviews.page

import com.ralravan.consumer.core.model.trade.Review

/**
 * One page of a trade's reviews: the reviews, the page's number, how many reviews the page holds
 * (the offset the pager adds to the earlier pages' ten each) and the total the server counts.
 */
data class ReviewsPage(
    val reviews: List<Review>,
    val pageNumber: Int,
    val offset: Int,
    val total: Int
)
