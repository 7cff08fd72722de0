package com.ralravan.consumer.feature.reviewtrade.view.component

/**
 * Private, so these values are visible only in this file.
 */
private enum class ValidationError {
    INVALID_FORMAT,
    VALUE_EXCEEDED
}
