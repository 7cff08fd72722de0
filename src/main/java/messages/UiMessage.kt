package messages

/**
 * A message for the user: a string resource or a plain text.
 */
sealed interface UiMessage {
    data class Resource(val code: Int) : UiMessage

    data class Text(val message: String) : UiMessage
}
