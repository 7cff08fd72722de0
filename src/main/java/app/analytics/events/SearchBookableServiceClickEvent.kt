/*
 * Models a bookable-service click in search; the payload is required, while the name, id and
 * completion flag take defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SearchBookableServiceClick

data class SearchBookableServiceClickEvent(
    override val name: String = "search.services.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SearchBookableServiceClick
) : AnalyticsEvent()
