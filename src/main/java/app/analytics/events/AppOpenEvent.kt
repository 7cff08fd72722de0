/*
 * Analytics event named app_open that must be given an AppOpen payload as its extra parameters.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AppOpen

data class AppOpenEvent(
    override val name: String = "app_open",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AppOpen,
): AnalyticsEvent()
