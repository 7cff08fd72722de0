package app.ui.components

/**
 * The navigation a screen hands its top bar and links: back up its graph, and on to the search for
 * tradespeople.
 */
interface AppNavController {
    fun navigateUp()

    fun navigateToSearch()
}
