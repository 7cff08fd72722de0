package app.navigation

/**
 * Navigation event of the category services screen: on to choosing the trade's category, with the
 * source that asked for it.
 */
data class NavigateToTelroTroSelect(val source: String)
