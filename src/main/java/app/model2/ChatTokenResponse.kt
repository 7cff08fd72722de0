/*
 * Serializable response carrying one required access token string, with no default value.
 */
package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.core.model.ChatTokenResponse")
data class ChatTokenResponse(
    val accessToken: String,
)
