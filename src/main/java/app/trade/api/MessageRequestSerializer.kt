/*
 * Builds by hand a polymorphic kotlinx serializer for TradeApi that recognises exactly one
 * subtype, SendMessageRequestV2.
 */
package app.trade.api

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object MessageRequestSerializer {
    /**
     * SealedClassSerializer is internal kotlinx.serialization API, so this opt-in is required.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<TradeApi> {
        // The class and serializer arrays pair up by index, and serializing any other TradeApi
        // subtype throws a SerializationException.
        return SealedClassSerializer(
            "com.ralravan.consumer.repository.assistant.datasource.network.model.MessageRequest",
            TradeApi::class,
            arrayOf<KClass<out TradeApi>>(
                SendMessageRequestV2::class,
            ),
            arrayOf<KSerializer<out TradeApi>>(
                SendMessageRequestV2.serializer(),
            ),
        )
    }

}
