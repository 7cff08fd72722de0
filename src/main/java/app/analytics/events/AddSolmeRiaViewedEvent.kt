/*
 * Wraps an AddSolmeRiaViewed payload as an AnalyticsEvent named
 * "job.add_more_traders_view_trades"; isPositiveCompletion is false unless a caller overrides it.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AddSolmeRiaViewed

data class AddSolmeRiaViewedEvent(
    override val name: String = "job.add_more_traders_view_trades",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AddSolmeRiaViewed
) : AnalyticsEvent()
