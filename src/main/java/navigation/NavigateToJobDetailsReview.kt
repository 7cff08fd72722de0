/*
 * Navigation action carrying a job request, a solmeRexId and image objects, which may be null.
 */
package navigation

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest

data class NavigateToJobDetailsReview(
    val jobRequest: JobRequest,
    val solmeRexId: Long,
    val imageObjects: ImageObjects?
) : NavigationAction
