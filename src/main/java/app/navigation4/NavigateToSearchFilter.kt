/*
 * NavigationEvent with the same fields as NavigateToLoginScreen: a required JobRequest and
 * nullable ImageObjects.
 */
package app.navigation4

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest

data class NavigateToSearchFilter(
    val jobRequest: JobRequest,
    val imageObjects: ImageObjects?
) : NavigationEvent
