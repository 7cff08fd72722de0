/*
 * Bundles an AuthRepository and a RequestDefaults trades repository together.
 */
package app.membership

import app.auth3.AuthRepository
import app.trades.RequestDefaults

internal class AuthTradesDependencies(
    val authRepository: AuthRepository,
    val tradesRepository: RequestDefaults
)
