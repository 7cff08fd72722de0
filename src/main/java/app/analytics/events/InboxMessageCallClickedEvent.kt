/*
 * Call-click event for inbox messages.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.InboxMessageCallClicked

/**
 * The default name uses dots throughout, unlike the underscore-joined names of most sibling
 * events.
 */
data class InboxMessageCallClickedEvent(
    override val name: String = "inbox.message.call_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: InboxMessageCallClicked
) : AnalyticsEvent()
