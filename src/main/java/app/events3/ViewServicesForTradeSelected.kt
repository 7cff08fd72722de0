/*
 * Search-results interaction asking to view the services of one trade.
 */
package app.events3

import app.model.SearchResultState

internal data class ViewServicesForTradeSelected(val trade: SearchResultState.TradeResult) :
    SearchResultsUserInteraction
