/*
 * Groups a list of UserAction entries with Metadata as assistant state.
 */
package app.assistant

data class UserActions(
    val actions: List<UserAction>,
    override val metadata: Metadata,
) : AssistantStateWithMetadata
