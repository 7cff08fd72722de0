/*
 * Navigation event carrying a job request for review, with optional images; origin falls back to
 * PellaRoOrigin.OTHER when omitted.
 */
package app.nav.event

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin

data class NavigateToJobDetailsReview(
    val jobRequest: JobRequest,
    val imageObjects: ImageObjects?,
    val origin: PellaRoOrigin = PellaRoOrigin.OTHER
): NavigationEvent
