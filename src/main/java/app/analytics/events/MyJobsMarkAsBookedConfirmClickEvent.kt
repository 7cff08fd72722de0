/*
 * Models the my_jobs.mark_as_booked_confirm_click event; a MyJobsMarkAsBookedConfirmClick payload
 * is required, and as a data class it compares by all four constructor properties.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsMarkAsBookedConfirmClick

data class MyJobsMarkAsBookedConfirmClickEvent(
    override val name: String = "my_jobs.mark_as_booked_confirm_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MyJobsMarkAsBookedConfirmClick,
) : AnalyticsEvent()
