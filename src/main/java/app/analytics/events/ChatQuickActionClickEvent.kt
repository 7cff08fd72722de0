/*
 * Quick-action click event for the analytics pipeline.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ChatQuickActionClick

/**
 * Only extraParams lacks a default, so the smallest valid call passes just the payload.
 */
data class ChatQuickActionClickEvent(
    override val name: String = "chat.quick_action_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ChatQuickActionClick
) : AnalyticsEvent()
