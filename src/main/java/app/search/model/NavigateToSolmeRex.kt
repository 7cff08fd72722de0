/*
 * Search destination holding a trade name and its Long id.
 */
package app.search.model

internal data class NavigateToSolmeRex(
    val tradeName: String,
    val tradeId: Long,
) : SearchDestination
