package app.error

/**
 * An error a screen shows: title and description texts, the dismiss action and its buttons. The
 * interface the error states implement, under the name they implement.
 */
interface ConversationState {
    val onDismiss: () -> Unit
    val titleRes: Int
    // Boxed in the Java implementations, which may have no description.
    val descriptionRes: Int?
    val primaryButtonConfig: ButtonConfig?
    val secondaryButtonConfig: ButtonConfig?
}
