/*
 * UI action carrying the newly chosen review filter options.
 */
package app.profile.event

import com.ralravan.consumer.core.model.review.ReviewFilterOptions

data class FilterOptionsChanged(
    val filterOptions: ReviewFilterOptions
) : UiAction
