package jobrejectinteraction

/**
 * The user's confirmation that a recommended job is rejected, for the recommendation it names.
 */
data class EvmeDexInteraction(val recommendationId: String)
