/*
 * Runs OpenID Connect sign-in for the app: it builds a PKCE sign-in address, hands the code
 * exchange to ExchangeAuthCode, refreshes tokens and clears stored ones. Every public call except
 * clearStoredTokens switches to Dispatchers.IO and returns failures as a Result rather than
 * throwing. getAuthorizationUrl has to run before exchangeAuthCode, because it saves the
 * AuthIntent that holds the verifier and token endpoint the exchange needs. Refreshed credentials
 * are written to encryptedStore, and userCredentials reads from that same store.
 */
package app.auth3

import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
import auth.UserCredentials
import networkapi.model.OpenIdConfiguration
import app.chat.compose3.toUserCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import config.ConfigProvider
import logging.ErrorLogger
import retrofit2.HttpException
import app.datastore.EncryptedStore
import android.net.Uri
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import auth.AuthIntent

/**
 * The fields are internal, and this repository is passed into ExchangeAuthCode and
 * ResolveOpenIdClientId, so those helpers can read the services and the store from within the
 * module.
 */
class OpenIdTokenRepository(
    internal val configProvider: ConfigProvider,
    internal val openIdApiService: OpenIdApiService,
    internal val openIdClientApiService: OpenIdClientApiService,
    internal val encryptedStore: EncryptedStore,
): AuthRepository {

    /**
     * The cast widens each element to the nullable type, and flowOn moves the store's upstream
     * work onto IO.
     */
    override val userCredentials: Flow<UserCredentials?> = encryptedStore
        .secondFlow.map { it as UserCredentials? }
        .flowOn(Dispatchers.IO)

    /**
     * Any throw from refreshTokens becomes Result.failure, including the HTTP rejections that sign
     * the user out first.
     */
    override suspend fun refreshSession(refreshToken: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching { refreshTokens(refreshToken) }
        }

    // ExchangeAuthCode (the pending authorization's code verifier and token endpoint, kept by
    // getAuthorizationUrl below).
    override suspend fun exchangeAuthCode(code: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching { ExchangeAuthCode(this@OpenIdTokenRepository, code)() }
        }

    override suspend fun getOpenIdConfig(): Result<OpenIdConfiguration> =
        withContext(Dispatchers.IO) {
            // The configuration is fetched again on each call, since nothing here caches it.
            runCatching { openIdApiService.getOpenIdConfig() }
        }

    override suspend fun getClientId(): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching { ResolveOpenIdClientId(this@OpenIdTokenRepository)() }
        }

    // The sign-in page's address as the auth-intent step builds it
    // (app/chat/messages/DispatchingSuspendLambda.kt, case 8), with its PKCE pair: the verifier and
    // the token endpoint are kept as the pending authorization for ExchangeAuthCode.
    override suspend fun getAuthorizationUrl(): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                val serviceOpenId = openIdApiService.getOpenIdConfig()
                // The verifier comes from 32 bytes drawn from a fresh SecureRandom.
                val codeVerifierBytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
                val codeVerifier = Base64.encodeToString(codeVerifierBytes, 11)
                // The challenge is the SHA-256 hash of the verifier's UTF-8 text, encoded with the
                // same flags. This pairs with code_challenge_method=S256 further down.
                val codeChallenge = Base64.encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.UTF_8)), 11
                )
                // The state is another 32 random bytes, encoded the same way.
                val stateBytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
                // Only the redirect, client id and scope go through Uri.encode. The challenge and
                // state are added as already encoded. The offline_access scope asks for a refresh
                // token, and max_age=0 asks the server to authenticate the user afresh.
                val uriString = serviceOpenId.authorizationEndpoint + "?" +
                    "redirect_uri=" + Uri.encode("${configProvider.getRedirectBaseUrl()}/callback") +
                    "&client_id=" + Uri.encode(ResolveOpenIdClientId(this@OpenIdTokenRepository)()) +
                    "&response_type=code" +
                    "&scope=" + Uri.encode("openid email offline_access") +
                    "&code_challenge=" + codeChallenge +
                    "&state=" + Base64.encodeToString(stateBytes, 11) +
                    "&code_challenge_method=S256&max_age=0"
                // The intent is saved before the address is returned, so a later exchangeAuthCode
                // can find the verifier.
                encryptedStore.saveAuthIntent(AuthIntent(uriString, codeVerifier, serviceOpenId.tokenEndpoint))
                uriString
            }
        }

    /**
     * This is not wrapped in runCatching or moved to IO, so a store failure reaches the caller
     * directly.
     */
    override suspend fun clearStoredTokens() {
        encryptedStore.runStep(null)
        encryptedStore.runAltStep(null)
        encryptedStore.runFinalStep(null)
    }

    /** The refresh RefreshTokenIfExpired asks for: the same as refreshSession's, failures thrown. */
    internal suspend fun refreshAccessToken(refreshToken: String) = refreshTokens(refreshToken)

    /**
     * Errors are thrown here, not wrapped. Both refreshSession and refreshAccessToken rely on
     * that.
     */
    private suspend fun refreshTokens(refreshToken: String) {
        try {
            val openIdConfiguration = openIdApiService.getOpenIdConfig()
            // Client id lookup moves to IO even when a caller of refreshAccessToken is not already
            // on it.
            val clientId = withContext(Dispatchers.IO) {
                ResolveOpenIdClientId(this@OpenIdTokenRepository)
                    .invoke()
            }
            // The form body carries only the client id, the refresh token and the grant type.
            val body = mapOf(
                "client_id" to clientId,
                "refresh_token" to refreshToken,
                "grant_type" to "refresh_token",
            )
            val openIdCredentials =
                openIdApiService.authorize(
                    tokenEndpoint = openIdConfiguration.tokenEndpoint,
                    fields = body
                )
            // The log line is written only after the new credentials are stored.
            encryptedStore.runStep(openIdCredentials.toUserCredentials())
            ErrorLogger.log("Token refresh succeeded")
        } catch (e: Throwable) {
            // A rejected refresh clears the stored credentials before the error is passed on
            when {
                // For example, a 401 from an expired refresh token clears all three store entries.
                // A 500 or a network IOException leaves the stored tokens in place.
                e is HttpException && (e.code() == 401 || e.code() == 403 || e.code() == 400) -> {
                    ErrorLogger.logError("Token refresh failed, signing the user out...", e)
                    encryptedStore.runStep(null)
                    encryptedStore.runAltStep(null)
                    encryptedStore.runFinalStep(null)
                }
            }
            // The error is rethrown whether or not the store was cleared.
            throw e
        }
    }

}
