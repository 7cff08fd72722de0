/*
 * The review target: the trade's unique name plus the job id and category id. It is also a
 * JobDetailsEvent.
 */
package jobdetails

data class NavigateToReviewTrade(
    val tradeUniqueName: String,
    val jobId: String,
    val categoryId: Int,
) : NavigationEvent, JobDetailsEvent
