/*
 * Models the deep_link_open analytics event, whose DeepLinkOpen payload is the only argument
 * without a default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.DeepLinkOpen

data class DeepLinkOpenEvent(
    override val name: String = "deep_link_open",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: DeepLinkOpen,
) : AnalyticsEvent()
