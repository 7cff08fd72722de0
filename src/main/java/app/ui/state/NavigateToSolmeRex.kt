/*
 * Navigation event carrying a trade name and a numeric company id.
 */
package app.ui.state

data class NavigateToSolmeRex(
  val tradeName: String,
  val companyId: Long
) : NavigationEvent
