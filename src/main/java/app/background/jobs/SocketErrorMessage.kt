/*
 * Wraps an optional SocketError; constructing it without arguments leaves error null.
 */
package app.background.jobs

data class SocketErrorMessage(
    val error: SocketError? = null
)
