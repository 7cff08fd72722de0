/*
 * Analytics context carrying an id, a name and an optional job request.
 */
package app.addtrades

import com.ralravan.consumer.core.model.requestquote.JobRequest

data class NavigateToSolmeRex(
    val id: Long,
    val name: String,
    val jobRequest: JobRequest?
) : AnalyticsContext
