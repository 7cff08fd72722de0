/*
 * UI action carrying the newly chosen review sort option.
 */
package app.profile.event

import com.ralravan.consumer.core.model.review.ReviewSortOption

data class SortOptionChanged(
    val sortOption: ReviewSortOption
) : UiAction
