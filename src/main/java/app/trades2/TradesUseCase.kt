package app.trades2

import app.trades.RequestDefaults

/**
 * Holds the repository only and declares no members.
 */
class TradesUseCase(private val tradesRepository: RequestDefaults)
