/*
 * Trades an authorization code for user credentials and stores them. The client id is resolved on
 * the IO dispatcher. The code verifier and token endpoint come from the pending authorization in
 * the encrypted store, and the form uses the authorization_code grant. The saved auth intent is
 * cleared last.
 */
package app.auth3

import app.chat.compose3.toUserCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

public class ExchangeAuthCode(
    private val repository: OpenIdTokenRepository,
    private val code: String,
) {
    public suspend operator fun invoke() {
        val encryptedStore = repository.encryptedStore

        val clientId = withContext(Dispatchers.IO) {
            ResolveOpenIdClientId(repository).invoke()
        }
        // Throws IllegalStateException when no pending authorization is stored, so a verifier must
        // have been saved before this runs.
        val pendingAuthorization = checkNotNull(repository.encryptedStore.getCodeVerifier().first())
        val codeVerifier = pendingAuthorization.codeVerifier

        val formParams = buildMap {
            put("client_id", clientId)
            put("code_verifier", codeVerifier)
            put("code", code)
            put(
                "redirect_uri",
                "${repository.configProvider.getRedirectBaseUrl()}/callback"
            )
            put("grant_type", "authorization_code")
        }

        val authorisationCodeResponse = repository.openIdApiService.authorize(
            tokenEndpoint = pendingAuthorization.tokenEndpoint,
            fields = formParams,
        )
        val userCredentials = authorisationCodeResponse.toUserCredentials()
        encryptedStore.saveFile(userCredentials)

        // Reached only if the request and the save both succeed, so any earlier failure leaves the
        // intent set.
        encryptedStore.saveAuthIntent(null)
    }
}
