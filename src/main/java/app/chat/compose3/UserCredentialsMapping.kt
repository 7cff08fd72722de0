package app.chat.compose3

import auth.UserCredentials
import networkapi.model.AuthorizeResponse

/**
 * The token endpoint's answer as the credentials the app stores: expires_in (seconds) becomes
 * an epoch-milliseconds expiry counted from now.
 */
fun AuthorizeResponse.toUserCredentials(): UserCredentials = UserCredentials(
    accessToken = accessToken,
    refreshToken = refreshToken,
    expiryTimeMillis = System.currentTimeMillis() + expiresIn * 1000,
)
