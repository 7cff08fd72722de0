/*
 * Wraps a RequestDefaults trades repository as a single injectable dependency.
 */
package app.membership

import app.trades.RequestDefaults

internal class SaveTradeDependencies(
    val tradesRepository: RequestDefaults
)
