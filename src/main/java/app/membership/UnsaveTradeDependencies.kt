/*
 * Carries the trades repository that unsaveTrade loads from and writes through.
 */
package app.membership

import app.trades.RequestDefaults

internal class UnsaveTradeDependencies(
    val tradesRepository: RequestDefaults
)
