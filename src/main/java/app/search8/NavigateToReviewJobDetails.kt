package app.search8

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin

/**
 * Navigate to the review job details screen
 *
 * @param jobRequest the current job request
 * @param imageObjects optional [ImageObjects] attached to the job request
 * @param origin key to define where we are navigating to reviewJobDetails from
 */
internal data class NavigateToReviewJobDetails(
    val jobRequest: JobRequest,
    val imageObjects: ImageObjects?,
    val origin: PellaRoOrigin = PellaRoOrigin.OTHER
) : NavigationAction
