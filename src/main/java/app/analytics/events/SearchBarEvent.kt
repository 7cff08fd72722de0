/*
 * Models the search_bar event; unlike its sibling events it takes no extraParams argument.
 */
package app.analytics.events

data class SearchBarEvent(
    override val name: String = "search_bar",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
