package profile

/**
 * Opens sign-in from a tab's signed-out state (AppNavGraph gives each tab a SignInLauncher); the
 * tab calls it when its state asks for the login.
 */
fun interface RejectReasonState {
    fun launch()
}
