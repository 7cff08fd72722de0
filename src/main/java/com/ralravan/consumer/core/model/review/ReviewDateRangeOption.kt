package com.ralravan.consumer.core.model.review

import java.time.LocalDate

/**
 * The date ranges that the trade's reviews can be filtered by. The reviews call sends the range's
 * first day as its ISO date ("dateFrom").
 */
enum class ReviewDateRangeOption {
    LAST_30_DAYS,
    LAST_3_MONTHS,
    LAST_6_MONTHS,
    LAST_12_MONTHS;

    fun getFormattedStartDate(): String {
        val today = LocalDate.now()
        val start = when (this) {
            LAST_30_DAYS -> today.minusDays(30)
            LAST_3_MONTHS -> today.minusMonths(3)
            LAST_6_MONTHS -> today.minusMonths(6)
            LAST_12_MONTHS -> today.minusMonths(12)
        }
        return start.toString()
    }
}
