/*
 * Search-results interaction to call a trade at a position, with optional outgoing parameters.
 */
package app.events3

import app.model.SearchResultState
import com.ralravan.consumer.core.model.call.CallParams

internal data class CallTrade(val trade: SearchResultState.TradeResult, val position: Int, val params: CallParams.Outgoing?) :
    SearchResultsUserInteraction
