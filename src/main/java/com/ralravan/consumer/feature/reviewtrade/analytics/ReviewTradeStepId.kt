/*
 * Numeric analytics step ids; trader review page load is step 1.
 */
package com.ralravan.consumer.feature.reviewtrade.analytics

enum class ReviewTradeStepId(val id: Long) {
    TRADER_REVIEW_PAGE_LOADED(1)
}
