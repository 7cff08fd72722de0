/*
 * PrileNoAction carrying the job id, title and close source for navigation.
 */
package app.booking.state

import com.ralravan.consumer.core.model.job.CloseJobSource

data class NavigateToCloseJob(
    val jobId: String,
    val jobTitle: String,
    val source: CloseJobSource
) : PrileNoAction
