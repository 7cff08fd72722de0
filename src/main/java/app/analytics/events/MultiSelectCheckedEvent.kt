/*
 * Analytics event named "multi-select.checked" carrying a MultiSelectChecked payload; eventId
 * defaults to empty and isPositiveCompletion to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MultiSelectChecked

data class MultiSelectCheckedEvent(
    override val name: String = "multi-select.checked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MultiSelectChecked,
) : AnalyticsEvent()
