/*
 * A service option carrying a trade's unique name, a job id and a category id, and it can be sent
 * through the navigation event.
 */
package app.state2

data class NavigateToReviewTrade(
    val tradeUniqueName: String,
    val jobId: String,
    val categoryId: Int,
): ServiceOption
