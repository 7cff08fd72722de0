/*
 * Navigation event carrying a trade's name and its numeric trade ID.
 */
package app.nav.events

data class NavigateToSolmeRex(
    val tradeName: String,
    val tradeID: Long,
) : SearchHomeNavigationEvent
