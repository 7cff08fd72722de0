/*
 * Consumer event carrying the newly chosen review filter options.
 */
package app.reviews.events

import com.ralravan.consumer.core.model.review.ReviewFilterOptions

data class FilterOptionsChanged(val filterOptions: ReviewFilterOptions) : ConsumerEvent
