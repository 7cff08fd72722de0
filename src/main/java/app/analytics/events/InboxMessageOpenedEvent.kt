/*
 * Inbox message-opened analytics event; name, eventId and isPositiveCompletion have defaults, and
 * extraParams carries the data.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.InboxMessageOpened

data class InboxMessageOpenedEvent(
    override val name: String = "inbox.message_opened",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: InboxMessageOpened
) : AnalyticsEvent()
