/*
 * Serializable holder for the single access token string in a token response.
 */
package app.model2

import kotlinx.serialization.Serializable

@Serializable
data class TwilioTokenResponse(
    val accessToken: String
)
