/*
 * A chat action carrying a job request and optional images to the search filter.
 */
package jobdescription.state

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest

data class NavigateToSearchFilter(
    val jobRequest: JobRequest,
    val imageObjects: ImageObjects?
) : ChatMessageAction
