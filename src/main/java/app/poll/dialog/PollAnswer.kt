/*
 * Immutable model for one poll answer: its id, text and duplicate flag.
 */
package app.poll.dialog

data class PollAnswer(
    val id: Int,
    val text: String,
    val duplicateError: Boolean,
)
