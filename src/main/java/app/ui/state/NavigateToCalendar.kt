/*
 * Navigation event carrying a title plus start and end dates as plain strings.
 */
package app.ui.state

data class NavigateToCalendar(
  val title: String,
  val startDate: String,
  val endDate: String
) : NavigationEvent
