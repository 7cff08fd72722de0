/*
 * Decodes the issuer and the authorization and token endpoints from an OpenID discovery document.
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.OpenIdServiceConfig")
data class OpenIdServiceConfig(
    val issuer: String,
    @SerialName("authorization_endpoint")
    val authorizationEndpoint: String,
    @SerialName("token_endpoint")
    val tokenEndpoint: String
)
