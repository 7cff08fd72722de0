/*
 * Defines a serializable message request with an optional nested debug block.
 */
package app.trade.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name is the type discriminator written through MessageRequestSerializer. In the
 * encoded output, sessionId appears as threadId and debug as _debug.
 */
@Serializable
@SerialName(value = "com.ralravan.consumer.repository.assistant.datasource.network.model.SendMessageRequestV2")
data class SendMessageRequestV2(
    @SerialName(value = "threadId") val sessionId: String,
    val message: String,
    val images: List<String>?,
    @SerialName(value = "_debug") val debug: AssistantDebug?,
) : TradeApi {

    /**
     * Carries an optional list of trade ids.
     */
    @Serializable
    @SerialName(value = "com.ralravan.consumer.repository.assistant.datasource.network.model.SendMessageRequestV2.AssistantDebug")
    data class AssistantDebug(
        val trades: List<Long>?,
    )
}
