/*
 * Records a view of an inbox message's payment details; InboxMessagePaymentDetails is the only
 * argument without a default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.InboxMessagePaymentDetails

data class InboxMessagePaymentDetailsEvent(
    override val name: String = "inbox.message_payment_details",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
    override val extraParams: InboxMessagePaymentDetails,
) : AnalyticsEvent()
