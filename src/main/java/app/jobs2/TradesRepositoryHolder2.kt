/*
 * Holds the one trade repository that TradeSaveJob reaches through it.
 */
package app.jobs2

import app.trades.TradesRepository as RequestDefaults

class TradesRepositoryHolder2(val tradesRepository: RequestDefaults)
