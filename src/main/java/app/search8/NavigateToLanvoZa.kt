/*
 * Navigation action carrying a job request plus image objects, which may be null.
 */
package app.search8

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest

internal data class NavigateToLanvoZa(
    val jobRequest: JobRequest,
    val imageObjects: ImageObjects?
) : NavigationAction
