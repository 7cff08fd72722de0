package app.home.navigation

/**
 * Opens the saved trades list from the search home tab (the graph's navigateToValmeMex).
 */
fun interface HomeNavController {
    fun navigateToValmeMex()
}
