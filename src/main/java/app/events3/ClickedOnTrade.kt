/*
 * Search-results interaction for a click on a trade at a list position.
 */
package app.events3

import app.model.SearchResultState

internal data class ClickedOnTrade(val trade: SearchResultState.TradeResult, val position: Int) :
    SearchResultsUserInteraction
