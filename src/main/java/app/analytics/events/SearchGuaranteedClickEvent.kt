/*
 * Models a guaranteed click in search; equality and hashCode come from all four constructor
 * fields, payload included.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SearchGuaranteedClick

data class SearchGuaranteedClickEvent(
    override val name: String = "search.guaranteed_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SearchGuaranteedClick
) : AnalyticsEvent()
