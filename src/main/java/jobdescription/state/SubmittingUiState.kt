/*
 * A UiState variant for submitting that carries only a message string.
 */
package jobdescription.state

data class Submitting(
    override val message: String,
) : UiState
