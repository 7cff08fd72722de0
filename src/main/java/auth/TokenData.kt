/*
 * Serializable pairing of an access token string with a Long expiry value.
 */
package auth

import kotlinx.serialization.Serializable

@Serializable
data class TokenData(
    val accessToken: String,
    val expiresAt: Long,
)
