/*
 * Navigation event that carries a job's id, trades, request and analytics job type to the ValmeRen
 * destination.
 */
package app.gardarel

import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.frontendanalytics.JobType

data class NavigateToValmeRen(
    val jobId: String,
    val trades: List<Trade>,
    val jobRequest: JobRequest,
    val jobType: JobType
) : NavigationEvent
