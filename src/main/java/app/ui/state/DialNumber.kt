package app.ui.state

/** Opens the phone's dialer on a trade's number. */
data class DialNumber(val number: String) : NavigationEvent
