/*
 * Provides Trade with a hand-written serializer for six elements, two of them required: the string
 * list badges and the Long trader_id. The four nullable fields approved_since, num_reviews,
 * operates_in and score are marked optional. On encode they are left out when null unless the
 * format asks for defaults, and on decode they stay null when absent. serialize writes elements in
 * descriptor order, while deserialize accepts any order, records each index as one bit of seen,
 * and checks bits 0x02 and 0x20 before building the object. The descriptor alone maps the
 * camelCase properties to their snake_case element names.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = Trade.TradeSerializer::class)
data class Trade(
    val approvedSince: String? = null,
    val badges: List<String>,
    val numReviews: Long? = null,
    val operatesIn: String? = null,
    val score: Double? = null,
    val traderId: Long,
) : FrontendAnalyticsEvent() {
    object TradeSerializer : KSerializer<Trade> {
        /**
         * Built once and shared by serialize and deserialize for the badges element, which is a
         * list of strings.
         */
        private val badgesSerializer: KSerializer<List<String>> = ListSerializer(String.serializer())

        /**
         * Element order sets indices 0 to 5, and index n uses bit 1 shl n, so score at index 4 is
         * 0x10 and trader_id at index 5 is 0x20.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ralravan.frontendanalytics.Trade") {
            element<String?>("approved_since", isOptional = true)
            element<List<String>>("badges")
            element<Long?>("num_reviews", isOptional = true)
            element<String?>("operates_in", isOptional = true)
            element<Double?>("score", isOptional = true)
            element<Long>("trader_id")
        }

        @OptIn(ExperimentalSerializationApi::class)
        override fun serialize(encoder: Encoder, value: Trade) {
            encoder.encodeStructure(descriptor) {
                if (shouldEncodeElementDefault(descriptor, index = 0) || value.approvedSince != null) {
                    encodeNullableSerializableElement(descriptor, index = 0, String.serializer(), value.approvedSince)
                }
                // badges is required, so it is written even when the list is empty.
                encodeSerializableElement(descriptor, index = 1, badgesSerializer, value.badges)
                if (shouldEncodeElementDefault(descriptor, index = 2) || value.numReviews != null) {
                    encodeNullableSerializableElement(descriptor, index = 2, Long.serializer(), value.numReviews)
                }
                if (shouldEncodeElementDefault(descriptor, index = 3) || value.operatesIn != null) {
                    encodeNullableSerializableElement(descriptor, index = 3, String.serializer(), value.operatesIn)
                }
                if (shouldEncodeElementDefault(descriptor, index = 4) || value.score != null) {
                    encodeNullableSerializableElement(descriptor, index = 4, Double.serializer(), value.score)
                }
                // trader_id is a non-null Long, so it is always written, with no default check.
                encodeLongElement(descriptor, index = 5, value.traderId)
            }
        }

        @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
        override fun deserialize(decoder: Decoder): Trade = decoder.decodeStructure(descriptor) {
            // Bit mask of the element indices read so far
            var seen = 0
            var approvedSince: String? = null
            var badges: List<String>? = null
            var numReviews: Long? = null
            var operatesIn: String? = null
            var score: Double? = null
            // 0L is only a placeholder. Bit 0x20 must be set before the constructor runs, so an
            // absent trader_id never turns into 0.
            var traderId: Long = 0L

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        approvedSince = decodeNullableSerializableElement(descriptor, index = 0, String.serializer(), approvedSince)
                        seen = seen or 1
                    }
                    1 -> {
                        // badges stays null until this branch runs. Bit 0x02 records that it ran,
                        // which is what backs the !! in the constructor call.
                        badges = decodeSerializableElement(descriptor, index = 1, badgesSerializer, badges)
                        seen = seen or 2
                    }
                    2 -> {
                        numReviews = decodeNullableSerializableElement(descriptor, index = 2, Long.serializer(), numReviews)
                        seen = seen or 4
                    }
                    3 -> {
                        operatesIn = decodeNullableSerializableElement(descriptor, index = 3, String.serializer(), operatesIn)
                        seen = seen or 8
                    }
                    4 -> {
                        score = decodeNullableSerializableElement(descriptor, index = 4, Double.serializer(), score)
                        seen = seen or 0x10
                    }
                    5 -> {
                        traderId = decodeLongElement(descriptor, index = 5)
                        seen = seen or 0x20
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // badges and trader_id are required
            if (seen and 0x22 != 0x22) {
                // Reached, for example, when approved_since, score and trader_id are present but
                // badges is not: seen is 0x31, and 0x31 and 0x22 is 0x20 rather than 0x22, so
                // badges is reported missing.
                throwMissingFieldException(seen, 0x22, descriptor)
            }
            Trade(approvedSince, badges!!, numReviews, operatesIn, score, traderId)
        }
    }
}
