package app.home.navigation

/**
 * Opens the assistant tab from the search home tab's assistant button.
 */
fun interface HomeNavAction {
    fun navigateToAssistant()
}
