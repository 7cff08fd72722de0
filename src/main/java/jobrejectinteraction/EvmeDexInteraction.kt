package jobrejectinteraction

/**
 * The user's confirmation that the screen's recommended job is rejected, with the reason chosen
 * (the screen builds it from its reason text state: FieldActionCallback mode 7). The
 * recommendation is the route's; the merged CallbackRouter names this string `recommendationId`.
 */
data class EvmeDexInteraction(val reason: String)
