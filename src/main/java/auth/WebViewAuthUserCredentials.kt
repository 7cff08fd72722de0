/*
 * Serializable wrapper that nests one TokenData under the property name token.
 */
package auth

import kotlinx.serialization.Serializable

@Serializable
data class WebViewAuthUserCredentials(
    val token: TokenData,
)
