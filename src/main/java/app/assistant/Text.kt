/*
 * Pairs a text string with its Metadata as assistant state.
 */
package app.assistant

data class Text(
    val text: String,
    override val metadata: Metadata,
) : AssistantStateWithMetadata
