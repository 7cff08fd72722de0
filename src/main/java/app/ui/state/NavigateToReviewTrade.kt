/*
 * Navigation event carrying a trade's unique name, a job id and a numeric category id.
 */
package app.ui.state

data class NavigateToReviewTrade(
  val tradeUniqueName: String,
  val jobId: String,
  val categoryId: Int
) : NavigationEvent
