/*
 * Refreshes OpenID tokens for outgoing OkHttp traffic. intercept blocks the calling thread on a
 * TokenRefreshCoroutine built from this interceptor and the chain, and returns whatever it
 * produces as the response. refreshToken resolves a client id on a background dispatcher and
 * fetches the provider configuration to learn the token endpoint. It then posts a refresh_token
 * grant to that endpoint and saves the resulting credentials in the store before returning the new
 * access token.
 */
package app.auth.openid

import app.chat.compose3.toUserCredentials
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.datastore.AttachmentPreferencesStore
import app.datastore.EncryptedStore
import kotlinx.coroutines.sync.Mutex
import okhttp3.Interceptor
import auth.UserCredentials
import config.ConfigProvider
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import dagger.Lazy
import dispatch.DispatcherProvider
import logging.ErrorLogger
import networkapi.model.OpenIdServiceConfig
import networkapi.model.TokenResponse
import okhttp3.Response
import retrofit2.HttpException
import java.time.Instant
import java.util.concurrent.CancellationException

/**
 * OkHttp Interceptor that invokes the OpenID refresh endpoint and saves any
 * updated credentials to the {@link EncryptedStore}
 * <p>
 * If the token refresh call returns a status of 401, 403 or 400 the user will
 * be logged out with an {@link TokenRefreshInterceptor.RefreshFailedException} error being thrown.
 * </p>
 * <p>
 * The interception is forced to execute synchronously.
 * </p>
 */
class TokenRefreshInterceptor(
    val configProvider: ConfigProvider,
    val encryptedStore: EncryptedStore,
    val openIdApiService: Lazy<OpenIdApiService>,
) : Interceptor {

    val scope: Mutex = Mutex()

    override fun intercept(chain: Interceptor.Chain): Response {

        val coroutine: TokenRefreshCoroutine = TokenRefreshCoroutine(this, chain)
        // Blocks the calling thread until the coroutine completes. The result is cast to Response, so
        // the coroutine must produce a response.
        val result: Any? = runBlocking(EmptyContext) { coroutine() }

        return result as Response
    }

    /**
     * Valid only while now is strictly before the expiry instant. For example, with
     * expiryTimeMillis 1000, a now of 999 ms gives true and a now of 1000 ms gives false. The
     * outcome is logged on every call.
     */
    fun isTokenValid(credentials: UserCredentials): Boolean {
        val expires: Long = credentials.expiryTimeMillis
        val instant: Instant = Instant.ofEpochMilli(expires)
        val valid: Boolean = Instant.now().isBefore(instant)
        val logger = ErrorLogger.instance
        val message: String = "Token is valid: ${valid}"

        logger.log(message)
        return valid
    }

    /**
     * refreshToken may be null; it goes into the parameter map unchanged.
     */
    suspend fun refreshToken(refreshToken: String?): String {
        // This cast throws ClassCastException unless the injected EncryptedStore is also an
        // AttachmentPreferencesStore. Because it runs before the try, that failure is not turned
        // into RefreshFailedException.
        val store: AttachmentPreferencesStore = encryptedStore as AttachmentPreferencesStore

        try {
            val apiService: OpenIdApiService = openIdApiService.get()
            val dispatcher = DispatcherProvider.background
            val taskLambda: suspend () -> String = { configProvider.getStoredOpenIdClientId() ?: configProvider.getFallbackOpenIdClientId() }
            // The stored client id wins, and the fallback is used only when the stored one is
            // null. Both lookups run on the background dispatcher.
            val clientId: String = withContext(dispatcher) { taskLambda() }
            // The endpoint is looked up again on every refresh, so each refresh makes two calls
            // through the API service.
            val config: OpenIdServiceConfig = apiService.getOpenIdConfig()
            val tokenEndpoint: String = config.tokenEndpoint

            val params: Map<String, String?> = mapOf(
                "client_id" to clientId,
                "refresh_token" to refreshToken,
                "grant_type" to "refresh_token"
            )

            val response: TokenResponse = apiService.authorize(tokenEndpoint, params)
            val credentials: UserCredentials = response.toUserCredentials()

            // Credentials are saved before the token is returned, so later reads of the store see
            // the refreshed values.
            store.saveFile(credentials)
            ErrorLogger.instance.log("Refresh succeeded")

            return credentials.accessToken
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (e is HttpException) {
                val code: Int = e.code()

                // Only these codes save null for file, upload and path. Any other HTTP code, or a
                // non-HTTP error, leaves the store as it was and still ends in
                // RefreshFailedException.
                if (code == 401 || code == 403 || code == 400) {
                    ErrorLogger.instance.logError("Refresh failed, signing the user out...", e)
                    store.saveFile(null)
                    store.saveUpload(null)
                    store.savePath(null)
                    throw TokenRefreshInterceptor.RefreshFailedException()
                }
            }

            throw TokenRefreshInterceptor.RefreshFailedException()
        }
    }

    /**
     * Carries no message or cause; the original error is logged only for the three sign-out codes.
     */
    class RefreshFailedException : Exception()
}
