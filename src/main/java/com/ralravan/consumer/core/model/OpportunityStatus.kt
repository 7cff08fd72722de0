/*
 * Enumerates seventeen opportunity states spanning request, schedule, quote, booking and work
 * stages, plus UNKNOWN; ordinals follow declaration order.
 */
package com.ralravan.consumer.core.model

enum class OpportunityStatus {
    REQUESTED,
    CANCELLED,
    UNKNOWN,
    COMPLETED,
    ACCEPTED,
    SCHEDULE_ACCEPTED,
    SCHEDULE_REJECTED,
    SCHEDULED,
    QUOTE_ACCEPTED,
    QUOTED,
    QUOTE_DECLINED,
    REQUEST_ACCEPTED,
    REQUEST_REJECTED,
    REJECTED,
    BOOKED,
    WORK_FINISHED,
    WITHDRAWN
}
