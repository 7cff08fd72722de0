/*
 * Navigation event naming a trade, with optional job and category ids.
 */
package app.navigation5

data class NavigateToReviewTrade(
    val tradeUniqueName: String,
    val jobId: String?,
    val categoryId: Int?
) : NavigationEvent
