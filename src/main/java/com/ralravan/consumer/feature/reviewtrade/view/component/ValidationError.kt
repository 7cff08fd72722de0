package com.ralravan.consumer.feature.reviewtrade.view.component

/**
 * The value-of-work field's input errors, set by ReviewTradeInputCallback.
 */
internal enum class ValidationError {
    INVALID_FORMAT,
    VALUE_EXCEEDED
}
