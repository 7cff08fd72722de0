/*
 * Consumer event carrying the newly chosen review sort option.
 */
package app.reviews.events

import com.ralravan.consumer.core.model.review.ReviewSortOption

data class SortOptionChanged(val sortOption: ReviewSortOption) : ConsumerEvent
