/*
 * Serializable bundle of access and refresh tokens plus a Long expiry time.
 */
package auth

import kotlinx.serialization.Serializable

@Serializable
data class UserCredentials(
    val accessToken: String,
    val refreshToken: String,
    val expiryTimeMillis: Long
)
