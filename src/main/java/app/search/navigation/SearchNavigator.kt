package app.search.navigation

/** Leaves the job description step (MainNavGraph gives it navigateUp). */
fun interface SearchNavigator {
    fun navigateUp()
}
