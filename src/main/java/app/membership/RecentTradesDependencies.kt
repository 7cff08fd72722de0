/*
 * Holds the trades repository used by fetchTradeDetails and loadTradeDetails.
 */
package app.membership

import app.trades.RequestDefaults

internal class RecentTradesDependencies(
    val tradesRepository: RequestDefaults
) {
    companion object
}
