/*
 * Holds one TradesRepository, imported under the alias RequestDefaults, for saveUnsavedTrades to
 * use.
 */
package app.jobs2

import app.trades.TradesRepository as RequestDefaults

class TradesRepositoryHolder(
    val tradesRepository: RequestDefaults
)
