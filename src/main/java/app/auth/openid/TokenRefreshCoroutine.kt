/*
 * Attaches a bearer token to the chain's request while holding repository.scope's lock, so only
 * one call at a time reads or refreshes the stored credentials. The stored access token is used if
 * repository judges it valid; otherwise a refreshed one is used. When the server answers 400, 401
 * or 403, the request is retried once with a newly refreshed token.
 */
package app.auth.openid

import auth.UserCredentials
import okhttp3.Interceptor
import logging.ErrorLogger
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.withLock
import okhttp3.Response

internal class TokenRefreshCoroutine(
  private val repository: TokenRefreshInterceptor,
  private val callChain: Interceptor.Chain
) {
  suspend operator fun invoke(): Response {
    return repository.scope.withLock {
      try {
        // With no stored credentials, the request goes out unchanged.
        val storedCredentials =
          repository.encryptedStore.secondFlow.firstOrNull() as UserCredentials? ?: return@withLock callChain.proceed(callChain.request())
        val accessToken = accessToken(storedCredentials)
        val request = callChain.request().newBuilder().header("Authorization", "Bearer $accessToken").build()

        return@withLock callChain.proceed(request).let { response ->
          if (response.code == 401 || response.code == 403 || response.code == 400) {
            ErrorLogger.logger.debug( "Token is unauthorized so refreshing...")
            // The rejected response is closed before the retry is sent.
            response.close()

            // The response to this single retry is returned whatever its code, with no further
            // refresh.
            callChain.proceed(
              callChain.request().newBuilder()
                .header(
                  "Authorization",
                  "Bearer ${repository.refreshToken(storedCredentials.refreshToken)}"
                )
                .build()
            )
          } else {
            response
          }
        }
      } catch (e: TokenRefreshInterceptor.RefreshFailedException) {
        ErrorLogger.logger.warn("Token refresh failed", e)
        // When refreshing throws RefreshFailedException, the original request is sent without the
        // bearer header added here.
        return@withLock callChain.proceed(callChain.request())
      }
    }
  }

  /**
   * Returns the stored access token if repository.isTokenValid accepts it, otherwise a token newly
   * refreshed from the stored refresh token.
   */
  private suspend fun accessToken(storeCredentials: UserCredentials): String {
    return if (repository.isTokenValid(storeCredentials)) {
      storeCredentials.accessToken
    } else {
      ErrorLogger.logger.debug("Token is expired so refreshing...")
      repository.refreshToken(storeCredentials.refreshToken)
    }
  }

}
