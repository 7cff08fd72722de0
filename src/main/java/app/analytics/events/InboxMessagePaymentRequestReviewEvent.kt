/*
 * Records a review of a payment request in an inbox message; only the
 * InboxMessagePaymentRequestReview payload has no default value.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.InboxMessagePaymentRequestReview

data class InboxMessagePaymentRequestReviewEvent(
    override val name: String = "inbox.message_payment_request_review",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
    override val extraParams: InboxMessagePaymentRequestReview,
) : AnalyticsEvent()
