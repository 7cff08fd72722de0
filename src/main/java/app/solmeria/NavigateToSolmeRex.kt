/*
 * A NavigationEvent that names a trade by name and id, with a job request that may be null.
 */
package app.solmeria

import com.ralravan.consumer.core.model.requestquote.JobRequest

data class NavigateToSolmeRex(
    val tradeName: String,
    val tradeId: Long,
    val jobRequest: JobRequest?
) : NavigationEvent
