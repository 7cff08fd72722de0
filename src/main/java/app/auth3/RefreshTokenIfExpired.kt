/*
 * Refreshes the access token only when the stored credentials have expired, and returns without
 * doing anything when no credentials are stored.
 */
package app.auth3

import app.logging.ErrorLogger
import java.time.Instant
import kotlinx.coroutines.flow.first

public class RefreshTokenIfExpired(private val repository: OpenIdTokenRepository) {
    public suspend operator fun invoke() {
        val encryptedStore = repository.encryptedStore
        val userCredentials = encryptedStore.getCredentials().first() ?: return
        // An expiry exactly equal to now counts as expired, because isAfter is strict.
        val tokenIsValid = Instant.ofEpochMilli(userCredentials.expiryTimeMillis)
            .isAfter(Instant.now())
        ErrorLogger.log("Token is valid: $tokenIsValid")
        if (tokenIsValid) {
            ErrorLogger.log("Token is still valid, no refresh needed")
            return
        }
        ErrorLogger.log("Token is expired, refreshing...")
        // Any failure from the refresh propagates to the caller.
        repository.refreshAccessToken(
            refreshToken = userCredentials.refreshToken,
        )
    }
}
