/*
 * Renders one section of the not-carried-out review form, chosen by index: 0 the recommendation, 1
 * the rating, and any other index the review text, each with the item's animateItem modifier.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.feed.sort.WorkNotCarriedOut
import review.validation.WorkNotCarriedOutValidation

class ReviewTradeItemContent(
    private val review: WorkNotCarriedOut,
    private val reviewState: WorkNotCarriedOutValidation,
    private val ratingState: (Any?) -> Unit,
    private val index: Int,
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        val modifier = with(scope) { Modifier.animateItem() }
        when (index) {
            0 -> {
                // Remembering the wrapper keyed on ratingState reuses one EventCallback across
                // recompositions until the callback instance changes.
                val onRecommendationChange = remember(ratingState) { EventCallback(5, ratingState) }
                NotCarriedOutRecommendationSection(review, reviewState, onRecommendationChange, modifier)
            }
            1 -> NotCarriedOutRatingSection(review, reviewState, ratingState, modifier)
            else -> NotCarriedOutReviewSection(review, reviewState, ratingState, modifier)
        }
    }
}
