/*
 * Bundles the review sort choice, filter options, photo-only flag and category filters into one
 * immutable value; defaults sort by most recent, leave the photo flag off and category options
 * null.
 */
package app.feed.sort

import com.ralravan.consumer.core.model.review.CategoryOption
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption

data class ReviewsSortAndFilterOptions(
    val sortOption: ReviewSortOption = ReviewSortOption.MOST_RECENT,
    val filterOptions: ReviewFilterOptions = ReviewFilterOptions(),
    val filterByPhotoOption: Boolean = false,
    val categoryFilterOptions: List<CategoryOption>? = null
)
