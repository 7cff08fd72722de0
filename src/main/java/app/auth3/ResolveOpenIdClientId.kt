/*
 * Picks the OpenID client id: a stored override first, otherwise one fetched from the client API,
 * and the result is cached. If either step throws, it logs the error and returns the configured
 * fallback.
 */
package app.auth3

import app.logging.ErrorLogger

public class ResolveOpenIdClientId(private val repository: OpenIdTokenRepository) {
    public suspend operator fun invoke(): String {
        val configProvider = repository.configProvider
        val updateOpenIdClientIdResult = runCatching {
            val overrideClientId = configProvider.getStoredOpenIdClientId()
            overrideClientId ?: repository.openIdClientApiService.getOpenIdClientId().clientId
        }
        // The fetched id is stored here, so later calls find it as the override and skip the
        // network call.
        updateOpenIdClientIdResult.getOrNull()?.let {
            configProvider.setStoredOpenIdClientId(it)
        }
        updateOpenIdClientIdResult.exceptionOrNull()?.also { updateOpenIdClientIdError ->
            ErrorLogger.logError(
                "Could not update OpenId clientId - using Gradle fallback clientId",
                updateOpenIdClientIdError,
            )
        }
        return updateOpenIdClientIdResult.getOrDefault(configProvider.getFallbackOpenIdClientId())
    }
}
