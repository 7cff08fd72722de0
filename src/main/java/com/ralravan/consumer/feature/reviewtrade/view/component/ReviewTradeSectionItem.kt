/*
 * Renders one section of the carried-out review form, chosen by index: 0 rating, 1 review text, 2
 * date of experience, and any other index the recommendation. Rating and review sections receive
 * onChange directly. The date and recommendation sections receive it wrapped in a remembered
 * EventCallback, with codes 4 and 8, so the wrapper survives recomposition until onChange changes.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.feed.sort.WorkCarriedOut
import java.time.LocalDate
import review.validation.WorkCarriedOutValidation

class ReviewTradeSectionItem(
    private val review: WorkCarriedOut,
    private val ratingFormState: WorkCarriedOutValidation,
    private val onChange: (Any?) -> Unit,
    private val index: Int,
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        // animateItem lets the lazy list animate this section when keyed items appear, disappear
        // or move.
        val modifier = with(scope) { Modifier.animateItem() }
        when (index) {
            0 -> CarriedOutRatingSection(review, ratingFormState, onChange, modifier)
            1 -> CarriedOutReviewSection(review, ratingFormState, onChange, modifier)
            2 -> {
                val dateOfExperience: LocalDate = review.dateOfExperience
                // The validity flag is read from the form state and passed beside the date so the
                // picker can show an invalid date.
                val isDateOfExperienceValid = ratingFormState.isDateOfExperienceValid
                val onDateChange = remember(onChange) { EventCallback(4, onChange) }
                DateSelectionSection(dateOfExperience, onDateChange, isDateOfExperienceValid, modifier)
            }
            else -> {
                val onRecommendationChange = remember(onChange) { EventCallback(8, onChange) }
                CarriedOutRecommendationSection(review, ratingFormState, onRecommendationChange, modifier)
            }
        }
    }
}
