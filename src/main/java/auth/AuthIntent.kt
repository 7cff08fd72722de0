/*
 * Serializable holder of an authorization URL, its code verifier and token endpoint.
 */
package auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthIntent(
    val url: String,
    val codeVerifier: String,
    val tokenEndpoint: String,
)
