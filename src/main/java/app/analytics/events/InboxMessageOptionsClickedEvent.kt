package app.analytics.events

import com.ralravan.frontendanalytics.InboxMessageOptionsClicked

/**
 * The conversation's options opened (ChannelLoadEffect index 3). Only extraParams is required;
 * the name follows its payload's, as the call click's does.
 */
data class InboxMessageOptionsClickedEvent(
    override val name: String = "inbox.message.options_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: InboxMessageOptionsClicked
) : AnalyticsEvent()
