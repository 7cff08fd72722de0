package callstate

/**
 * What the user does on the call screen's controls; the screen hands each on to the view model.
 */
sealed interface CallUserInteraction {
    data object ToggleMute : CallUserInteraction

    data object ToggleDialpad : CallUserInteraction

    data class DialpadKey(val key: Char) : CallUserInteraction

    data object ToggleSpeaker : CallUserInteraction

    data object ToggleBluetooth : CallUserInteraction

    data object Hangup : CallUserInteraction

    /** The call could not be made: the user takes the offer to call the trade's number instead. */
    data object Confirm : CallUserInteraction

    /** The call could not be made: the user declines the offer (Cancel or a tap outside). */
    data object Dismiss : CallUserInteraction
}
