/*
 * A chat action carrying the job request, a nullable solmeRexId and nullable images for review.
 */
package jobdescription.state

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest

data class NavigateToJobDetailsReview(
    val jobRequest: JobRequest,
    val solmeRexId: Long?,
    val imageObjects: ImageObjects?
) : ChatMessageAction
