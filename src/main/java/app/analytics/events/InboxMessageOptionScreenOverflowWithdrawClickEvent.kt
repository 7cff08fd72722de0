/*
 * Pairs the inbox.message_screen_overflow_withdraw_click name with an
 * InboxMessageOptionScreenOverflowWithdrawClick payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.InboxMessageOptionScreenOverflowWithdrawClick

/**
 * As a data class, copy can change name, eventId or the false completion flag while keeping the
 * payload.
 */
data class InboxMessageOptionScreenOverflowWithdrawClickEvent(
    override val name: String = "inbox.message_screen_overflow_withdraw_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: InboxMessageOptionScreenOverflowWithdrawClick
) : AnalyticsEvent()
