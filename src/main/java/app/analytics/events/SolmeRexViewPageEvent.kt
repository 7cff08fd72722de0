/*
 * Models an event whose default name is global.page_view, not one echoing the class name, with a
 * required SolmeRexViewPage payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SolmeRexViewPage

data class SolmeRexViewPageEvent(
    override val name: String = "global.page_view",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SolmeRexViewPage
) : AnalyticsEvent()
