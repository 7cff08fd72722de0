/*
 * Unchecked event for multi-select controls.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MultiSelectUnchecked

/**
 * Its default name is hyphenated, so any matching against event names must use this exact string.
 */
data class MultiSelectUncheckedEvent(
    override val name: String = "multi-select.unchecked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MultiSelectUnchecked
) : AnalyticsEvent()
