/*
 * Models a cancel click in the mark-as-complete flow; isPositiveCompletion stays false unless a
 * caller passes true explicitly.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsMarkAsCompleteCancelClick

data class MyJobsMarkAsCompleteCancelClickEvent(
    override val name: String = "my_jobs.mark_as_complete_cancel_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MyJobsMarkAsCompleteCancelClick
) : AnalyticsEvent()
