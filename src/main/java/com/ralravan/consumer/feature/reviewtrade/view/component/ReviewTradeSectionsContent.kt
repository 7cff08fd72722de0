/*
 * Builds the lazy list for the review form. A trade details item and a form item come first. Then
 * come sections that depend on whether uiState is a WorkCarriedOut or a WorkNotCarriedOut form,
 * and the submit item is last. Every section receives the same onEvent callback. ratingState is
 * cast to the validation type matching the form, with a new default instance used when it does not
 * match.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.lazy.LazyListScope
import category.CategoryItem
import form.ReviewForm
import app.feed.sort.WorkCarriedOut
import app.feed.sort.WorkNotCarriedOut
import sections.FormItem
import review.validation.ReviewTradeDetails
import state.ReviewValidation
import review.validation.WorkCarriedOutValidation
import review.validation.WorkNotCarriedOutValidation

class ReviewTradeSectionsContent(
    private val formData: ReviewTradeDetails,
    private val uiState: ReviewForm,
    private val ratingState: ReviewValidation,
    private val submitEnabled: Boolean,
    private val onEvent: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { TradeDetailsItem(formData, 0).Content(this) }
        scope.item { FormItem(5, uiState, onEvent).Content(this) }
        // When uiState matches neither branch, no form sections are added, leaving only the two
        // leading items and the submit item.
        when (val form = uiState) {
            is WorkCarriedOut -> {
                // A mismatched or other validation type yields an empty default, so sections
                // render without stored validation results rather than failing.
                val validation = ratingState as? WorkCarriedOutValidation ?: WorkCarriedOutValidation()
                // Stable string keys let the list keep each section's state and animate moves.
                // Sections shared by both branches, such as RATING_SECTION, keep their key when
                // the form type switches.
                scope.item(key = "CATEGORY_DROPDOWN_SECTION") { CategoryItem(form, formData, validation, onEvent, 2).Content(this) }
                scope.item(key = "RATING_SECTION") { ReviewTradeSectionItem(form, validation, onEvent, 0).Content(this) }
                scope.item(key = "REVIEW_SECTION") { ReviewTradeSectionItem(form, validation, onEvent, 1).Content(this) }
                scope.item(key = "DATE_SELECTION_SECTION") { ReviewTradeSectionItem(form, validation, onEvent, 2).Content(this) }
                scope.item(key = "POSTCODE_SECTION") { ReviewTradeFieldItem(form, onEvent, 0).Content(this) }
                scope.item(key = "VALUE_OF_WORK_SECTION") { ReviewTradeFieldItem(form, onEvent, 1).Content(this) }
                scope.item(key = "RECOMMENDATION_SECTION") { ReviewTradeSectionItem(form, validation, onEvent, 3).Content(this) }
                scope.item(key = "ADD_PHOTOS_SECTION") { ReviewTradeFieldItem(form, onEvent, 2).Content(this) }
            }
            is WorkNotCarriedOut -> {
                val validation = ratingState as? WorkNotCarriedOutValidation ?: WorkNotCarriedOutValidation()
                // Index values do not follow display order: index 0, the recommendation, is placed
                // last, after the postcode section.
                scope.item(key = "RATING_SECTION") { ReviewTradeItemContent(form, validation, onEvent, 1).Content(this) }
                scope.item(key = "REVIEW_SECTION") { ReviewTradeItemContent(form, validation, onEvent, 2).Content(this) }
                scope.item(key = "POSTCODE_SECTION") { FormItem(6, form, onEvent).Content(this) }
                scope.item(key = "RECOMMENDATION_SECTION") { ReviewTradeItemContent(form, validation, onEvent, 0).Content(this) }
            }
        }
        // The submit item is keyed and added after either branch, so it always ends the list.
        scope.item(key = "SUBMIT_SECTION") { SubmitItem(submitEnabled, onEvent, 0).Content(this) }
    }
}
