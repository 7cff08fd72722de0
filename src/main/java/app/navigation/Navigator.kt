package app.navigation

/** What a screen is given to go back from itself. */
fun interface Navigator {
    fun navigateUp()
}
