/*
 * Navigation event for a trade's reviews, keyed by id and name; sort, filter and category filter
 * options are optional and default to null.
 */
package app.nav.event

import com.ralravan.consumer.core.model.review.CategoryOption
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption

data class NavigateToReviews(
    val tradeId: Long,
    val tradeName: String,
    val reviewSortOption: ReviewSortOption? = null,
    val reviewFilterOptions: ReviewFilterOptions? = null,
    val reviewCategoryFilterOptions: List<CategoryOption>? = null,
) : NavigationEvent
