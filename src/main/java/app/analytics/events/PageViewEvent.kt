/*
 * Models the "global.page_view" analytics event, where a PageView payload must be passed and every
 * other field has a default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.PageView

data class PageViewEvent(
    override val name: String = "global.page_view",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: PageView,
) : AnalyticsEvent()
