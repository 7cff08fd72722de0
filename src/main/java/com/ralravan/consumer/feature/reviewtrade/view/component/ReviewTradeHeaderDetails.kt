/*
 * Groups a name, an optional logo URL that defaults to null, and trade reviews.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import com.ralravan.consumer.core.model.TradeReviews

data class ReviewTradeHeaderDetails(
        val logoUrl: String? = null,
        val name: String,
        val tradeReviews: TradeReviews
)
