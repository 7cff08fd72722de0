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
}
