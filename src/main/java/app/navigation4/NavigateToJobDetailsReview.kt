package app.navigation4

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest

/**
 * Passes the job request on; solmeRexId and imageObjects may each be null.
 */
data class NavigateToJobDetailsReview(
    val jobRequest: JobRequest,
    val solmeRexId: Long?,
    val imageObjects: ImageObjects?
) : NavigationEvent
