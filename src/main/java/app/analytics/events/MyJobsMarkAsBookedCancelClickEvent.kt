/*
 * Models cancelling mark-as-booked in My Jobs; two instances are equal only when name, id, flag
 * and payload all match.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsMarkAsBookedCancelClick

data class MyJobsMarkAsBookedCancelClickEvent(
    override val eventName: String = "my_jobs.mark_as_booked_cancel_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MyJobsMarkAsBookedCancelClick
) : AnalyticsEvent()
