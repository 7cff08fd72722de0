/*
 * Value object carrying a single credentials string.
 */
package ui.state

data class InjectCredentials(
    val credentials: String
)
