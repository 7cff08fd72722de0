/*
 * Quick-action modify event as an AnalyticsEvent subclass.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ChatQuickActionModify

/**
 * As a data class, copy() can change eventId or name while keeping the same payload.
 */
data class ChatQuickActionModifyEvent(
    override val name: String = "chat.quick_action_modify",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ChatQuickActionModify
) : AnalyticsEvent()
