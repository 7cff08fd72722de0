/*
 * Models reporting and blocking a user from an inbox message; the default eventName is a
 * three-part dotted name.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.InboxMessageReportBlockUser

data class InboxMessageReportBlockUserEvent(
    override val eventName: String = "inbox.message.report_block_user",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: InboxMessageReportBlockUser
) : AnalyticsEvent()
