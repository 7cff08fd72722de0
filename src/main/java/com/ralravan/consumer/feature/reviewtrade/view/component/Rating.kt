/*
 * Pairs each whole rating from 0 to 10 with its label string resource; the enum is private to this
 * file.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.annotation.StringRes
import com.ralravan.consumer.R

/**
 * Each value equals the entry's ordinal, so entries[7], for example, is SEVEN with value 7.
 */
private enum class Rating(val value: Int, @StringRes val labelRes: Int) {
    ZERO(0, R.string.review_trade_rating_scale_0),
    ONE(1, R.string.review_trade_rating_scale_1),
    TWO(2, R.string.review_trade_rating_scale_2),
    THREE(3, R.string.review_trade_rating_scale_3),
    FOUR(4, R.string.review_trade_rating_scale_4),
    FIVE(5, R.string.review_trade_rating_scale_5),
    SIX(6, R.string.review_trade_rating_scale_6),
    SEVEN(7, R.string.review_trade_rating_scale_7),
    EIGHT(8, R.string.review_trade_rating_scale_8),
    NINE(9, R.string.review_trade_rating_scale_9),
    TEN(10, R.string.review_trade_rating_scale_10)
}
