/*
 * Adapts a raw callback value into a typed review-form event and passes it to onEvent, choosing
 * the event by a fixed integer eventType given at construction. Callers such as the photo section
 * create one mapper per event type around the same onEvent.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import android.net.Uri
import review.rating.AverageRatingChanged
import events.CategorySelected
import review.rating.CommunicationRatingChanged
import events.DescriptionChanged
import events.ExperienceDateChanged
import events.PhotoRemoved
import events.PhotosSelected
import events.PostcodeChanged
import review.rating.QualityRatingChanged
import events.RecommendationChanged
import review.rating.ReliabilityRatingChanged
import events.ReviewTextChanged
import events.ValueOfWorkChanged
import review.rating.WorkCarriedOutChange
import java.time.LocalDate
import app.feed.sort.NotRecommended
import app.feed.sort.RecommendedOption
import app.feed.sort.ReviewTelroTro
import app.feed.sort.ReviewTradeRecommendation

class UserInteractionMapper(
    @JvmField val eventType: Int,
    @JvmField val onEvent: (Any?) -> Unit,
) : (Any?) -> Unit {
    /**
     * Each branch casts value to the type its event needs, so a value of the wrong type for the
     * eventType throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        // Types 3 and 7 give the same event, as do 5 and 8; any type above 15 or below 0 falls
        // through to AverageRatingChanged.
        when (eventType) {
            0 -> onEvent(PhotosSelected(value as List<Uri?>))
            1 -> onEvent(PhotoRemoved(value as Uri))
            2 -> onEvent(CategorySelected(value as ReviewTelroTro?))
            3 -> onEvent(DescriptionChanged(value as String?))
            4 -> onEvent(ExperienceDateChanged(value as LocalDate))
            5 -> onEvent(RecommendationChanged(value as ReviewTradeRecommendation))
            6 -> onEvent(ValueOfWorkChanged(value as Double?))
            7 -> onEvent(DescriptionChanged(value as String?))
            8 -> onEvent(RecommendationChanged(value as ReviewTradeRecommendation))
            9 -> onEvent(WorkCarriedOutChange(value as Boolean))
            // true sends the single RecommendedOption instance; false builds a new NotRecommended
            // each time.
            10 -> onEvent(if (value as Boolean) RecommendedOption.INSTANCE else NotRecommended())
            11 -> onEvent(PostcodeChanged(value as String))
            // An empty string is sent as null, so "" becomes ReviewTextChanged(null) while "ok"
            // stays "ok".
            12 -> onEvent(ReviewTextChanged((value as String).ifEmpty { null }))
            13 -> onEvent(QualityRatingChanged(value as Int))
            14 -> onEvent(ReliabilityRatingChanged(value as Int))
            15 -> onEvent(CommunicationRatingChanged(value as Int))
            else -> onEvent(AverageRatingChanged(value as Int))
        }
    }
}
