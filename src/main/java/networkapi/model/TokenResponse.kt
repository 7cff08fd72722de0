/*
 * Serializable response that maps snake_case JSON keys such as "access_token" and "expires_in" to
 * camelCase properties; none of the six fields has a default, so decoding fails whenever any key
 * is missing.
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
    @SerialName("token_type") val tokenType: String,
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("id_token") val idToken: String,
    @SerialName("expires_in") val expiresIn: Long,
    @SerialName("scope") val scope: String,
)
