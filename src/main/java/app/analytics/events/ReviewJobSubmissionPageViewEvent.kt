/*
 * Page-view event for the job submission review page; its default name is the generic
 * global.page_view, so the payload type identifies the page.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ReviewJobSubmissionPageView

data class ReviewJobSubmissionPageViewEvent(
    override val name: String = "global.page_view",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
    override val extraParams: ReviewJobSubmissionPageView,
) : AnalyticsEvent()
