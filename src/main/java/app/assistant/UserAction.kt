/*
 * Holds one action as a label string and a message string.
 */
package app.assistant

data class UserAction(
    val label: String,
    val message: String,
)
