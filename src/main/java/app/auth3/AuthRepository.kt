package app.auth3

import auth.UserCredentials
import kotlinx.coroutines.flow.Flow
import networkapi.model.OpenIdConfiguration

/**
 * The signed-in user's OpenID tokens: the stored credentials, their refresh, the provider's
 * discovery document and client id, sign-out's clearing of the stored tokens and the session.
 * Implemented by OpenIdTokenRepository.
 */
interface AuthRepository {
    val userCredentials: Flow<UserCredentials?>

    suspend fun refreshSession(refreshToken: String): Result<Unit>

    /** Trades the code the sign-in page handed back for tokens and stores them. */
    suspend fun exchangeAuthCode(code: String): Result<Unit>

    suspend fun getOpenIdConfig(): Result<OpenIdConfiguration>

    suspend fun getClientId(): Result<String>

    /** The sign-in page's address: the authorization endpoint for this client and redirect. */
    suspend fun getAuthorizationUrl(): Result<String>

    suspend fun clearStoredTokens()

    /** The session is the stored credentials: null when signed out. */
    fun observeSession(): Flow<UserCredentials?> = userCredentials
}
