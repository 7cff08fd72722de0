package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The review figures shown on a trade's card: how many reviews and their mean score.
 */
@Serializable
@Parcelize
data class TradeReviews(
    val reviewCount: Int? = null,
    val reviewScore: Double? = null,
) : Parcelable {
    // The booking's confirm sheet (app.selnerio.ConfirmReviewSheet) reads the two figures as rating and count.
    val rating: Double? get() = reviewScore
    val count: Int? get() = reviewCount
}
