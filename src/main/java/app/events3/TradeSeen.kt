/*
 * Search-results interaction recording that the trade at a given position was seen.
 */
package app.events3

import app.model.SearchResultState

internal data class TradeSeen(val trade: SearchResultState.TradeResult, val position: Int) :
    SearchResultsUserInteraction
