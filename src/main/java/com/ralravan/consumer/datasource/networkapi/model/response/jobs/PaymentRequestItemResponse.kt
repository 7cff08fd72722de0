/*
 * Converts a payment request entry, which is just an id and a status string, to and from
 * PaymentRequestItemResponse. The descriptor places id at index 0 and status at index 1, and
 * serialize, deserialize and childSerializers all follow that numbering. Both strings are required
 * and are never omitted.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
@Serializable(with = PaymentRequestItemResponse.Serializer::class)
data class PaymentRequestItemResponse(
    val id: String,
    val status: String,
) {

    companion object {
        // serializer() is made by the serialization plugin and returns Serializer (see @Serializable).
    }

    object Serializer : GeneratedSerializer<PaymentRequestItemResponse> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.ralravan.consumer.datasource.networkapi.model.response.jobs.PaymentRequestItemResponse") {
                element<String>("id")
                element<String>("status")
            }

        /**
         * One String serializer per descriptor index. Neither is nullable, because both properties
         * are non-null.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
        )

        /**
         * Always writes both strings, id first and then status.
         */
        override fun serialize(encoder: Encoder, value: PaymentRequestItemResponse) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.id)
                encodeStringElement(descriptor, 1, value.status)
            }
        }

        /**
         * Keys may arrive in either order. A repeated key overwrites the earlier string, because
         * the later decodeStringElement result replaces it.
         */
        override fun deserialize(decoder: Decoder): PaymentRequestItemResponse {
            return decoder.decodeStructure(descriptor) {
                var id: String? = null
                var status: String? = null

                while (true) {
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    when (val y = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> id = decodeStringElement(descriptor, 0)
                        1 -> status = decodeStringElement(descriptor, 1)
                        else -> throw UnknownFieldException(y)
                    }
                }

                // A missing id or status leaves its variable null, and !! then throws
                // NullPointerException.
                PaymentRequestItemResponse(
                    id = id!!,
                    status = status!!,
                )
            }
        }

    }

}
