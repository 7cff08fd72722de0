/*
 * Fixed set of reasons for not recommending a trade. Declaration order sets each constant's
 * ordinal, so inserting or reordering entries changes what anything relying on ordinal() sees.
 */
package com.ralravan.consumer.core.model.review

enum class ReviewTradeNotRecommendedReason {
    AFTERCARE,
    AGGRESSIVE_OR_THREATENING_BEHAVIOUR,
    ASSAULT,
    CALL_OUT_CHARGE,
    COMMUNICATION_ISSUES,
    COMPANY_WARNING,
    COLD_CALL,
    CONTRACT_ISSUE,
    CONVICTIONS,
    COURTESY_OR_ATTITUDE,
    COUNTY_COURT_JUDGEMENT,
    DEPOSIT_ISSUES,
    INVOICE_NOT_RECEIVED,
    NO_GUARANTEE_OR_WARRANTY,
    MISINFORMED_OR_MISLEAD,
    MISSED_APPOINTMENT,
    ORDER_DISAGREEMENT,
    OVER_CHARGING,
    POOR_WORKMANSHIP,
    RELIABILITY_OR_TIMEKEEPING,
    TIDINESS
}
