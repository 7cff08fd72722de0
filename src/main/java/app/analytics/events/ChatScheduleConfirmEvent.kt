/*
 * Models a confirmed chat schedule; only the payload is required, and isPositiveCompletion is
 * false unless a caller passes true.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ChatScheduleConfirm

data class ChatScheduleConfirmEvent(
    override val eventName: String = "chat.schedule_confirm",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ChatScheduleConfirm
) : AnalyticsEvent()
