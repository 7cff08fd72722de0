/*
 * Search-results interaction for a trade's checkbox at a position, with the isChecked flag.
 */
package app.events3

import app.model.SearchResultState

internal data class TradeCheckboxClicked(
    val trade: SearchResultState.TradeResult,
    val position: Int,
    val isChecked: Boolean
) : SearchResultsUserInteraction
