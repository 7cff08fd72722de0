/*
 * The three outcomes a marketing preferences flow reports: success, cancellation or error.
 */
package com.ralravan.consumer.core.ui.model.result

enum class MarketingPreferencesResult {
    SUCCESS,
    CANCELLED,
    ERROR
}
