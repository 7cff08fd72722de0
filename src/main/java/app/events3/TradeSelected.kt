/*
 * Search-results interaction for selecting the trade at a given list position.
 */
package app.events3

import app.model.SearchResultState

internal data class TradeSelected(val trade: SearchResultState.TradeResult, val position: Int) :
    SearchResultsUserInteraction
