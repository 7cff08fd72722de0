/*
 * Carries the trades repository that saveTrade refreshes and writes through.
 */
package app.membership

import app.trades.RequestDefaults

internal class TradeSaveDependencies(
    val tradesRepository: RequestDefaults
)
