package app.call.state

/**
 * Empty: the call has ended; Failed: the call could not be made (the screen offers the trade's number).
 */
sealed class CallEvent {
    object Empty : CallEvent()
    object Failed : CallEvent()
}
