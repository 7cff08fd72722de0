/*
 * Serializable wrapper holding one OpenID client id under the serial name client_id.
 */
package openid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpenIdClientId(
    @SerialName("client_id") val clientId: String,
)
