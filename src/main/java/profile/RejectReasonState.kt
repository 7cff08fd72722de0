package profile

/**
 * Opens sign-in from a tab's signed-out state (AppNavGraph gives each tab a SignInLauncher).
 */
fun interface RejectReasonState {
    fun launch()
}
