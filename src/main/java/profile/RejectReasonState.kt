package profile

/**
 * What the search home tab is given to send a signed-out user to sign in (the graph's sign-in
 * launcher); the tab calls it when its state asks for the login.
 */
fun interface RejectReasonState {
    fun signIn()
}
