/*
 * Models the inbox.message.attach_image_clicked event; callers must supply an
 * InboxMessageAttachImageClicked payload, while the name and flag have defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.InboxMessageAttachImageClicked

data class InboxMessageAttachImageClickedEvent(
    override val name: String = "inbox.message.attach_image_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: InboxMessageAttachImageClicked
) : AnalyticsEvent()
