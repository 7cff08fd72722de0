/*
 * Reports a create-job-flow page view under the generic global.page_view name, with a required
 * CreateJobFlowPage payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.CreateJobFlowPage

data class CreateJobFlowPageEvent(
    override val name: String = "global.page_view",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: CreateJobFlowPage,
) : AnalyticsEvent()
