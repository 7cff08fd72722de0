/*
 * Three choices for sorting reviews; declaration order sets each constant's ordinal.
 */
package com.ralravan.consumer.core.model.review

enum class ReviewSortOption {
    MOST_RECENT,
    HIGHEST_RATED,
    LOWEST_RATED,
}
