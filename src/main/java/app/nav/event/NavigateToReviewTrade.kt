/*
 * Navigation event that opens trade review by the trade's unique name.
 */
package app.nav.event

data class NavigateToReviewTrade(val tradeUniqueName: String) : NavigationEvent
