/*
 * Holds a single RequestDefaults trades repository for dependency injection.
 */
package app.membership

import app.trades.RequestDefaults

internal class ViewedTradesDependencies(
    val tradesRepository: RequestDefaults
)
