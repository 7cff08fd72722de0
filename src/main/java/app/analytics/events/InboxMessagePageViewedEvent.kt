package app.analytics.events

import com.ralravan.frontendanalytics.InboxMessagePageViewed

/**
 * The conversation's page viewed (ChannelLoadEffect index 2). Only extraParams is required; the
 * name follows its payload's, as the call click's does.
 */
data class InboxMessagePageViewedEvent(
    override val name: String = "inbox.message.page_viewed",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: InboxMessagePageViewed
) : AnalyticsEvent()
