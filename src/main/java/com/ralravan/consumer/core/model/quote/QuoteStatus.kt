/*
 * Possible quote statuses, including the payment states PAID and OVERDUE, plus UNKNOWN.
 */
package com.ralravan.consumer.core.model.quote

enum class QuoteStatus {
    UNKNOWN,
    DRAFT,
    SHARED,
    ACCEPTED,
    REJECTED,
    PAID,
    OVERDUE
}
