package app.call.state

/**
 * Sealed with only Empty, so a when over CallEvent needs one branch.
 */
sealed class CallEvent {
    object Empty : CallEvent()
}
