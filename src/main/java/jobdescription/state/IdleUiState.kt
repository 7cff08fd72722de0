/*
 * An idle UiState variant that carries only a message string.
 */
package jobdescription.state

data class Idle(
    override val message: String,
) : UiState
