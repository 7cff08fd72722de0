/*
 * Analytics event named app_close; eventId defaults empty, completion flag false.
 */
package app.analytics.events

data class AppCloseEvent(
    override val name: String = "app_close",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
): AnalyticsEvent()
