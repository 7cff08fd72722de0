/*
 * Serializes MyJobsMarkAsCompleteTradeSelection by hand with four elements: the string job_id_v2,
 * the booleans nonRalravan and notProceeding, and an optional nullable Long named trader_id.
 * serialize always writes the first three elements. It writes trader_id only when the value is
 * non-null or the format asks for defaults to be encoded. deserialize reads elements in whatever
 * order the decoder yields them and sets one bit per index. It constructs the event only after all
 * three required bits are set, so a missing trader_id is allowed on both sides and round-trips as
 * null.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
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

@Serializable(with = MyJobsMarkAsCompleteTradeSelection.MyJobsMarkAsCompleteTradeSelectionSerializer::class)
data class MyJobsMarkAsCompleteTradeSelection(
    val jobId: String,
    val nonRalravan: Boolean,
    val notProceeding: Boolean,
    val traderId: Long? = null,
) : FrontendAnalyticsEvent() {
    object MyJobsMarkAsCompleteTradeSelectionSerializer : KSerializer<MyJobsMarkAsCompleteTradeSelection> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.ralravan.frontendanalytics.MyJobsMarkAsCompleteTradeSelection") {
                element<String>("job_id_v2")
                element<Boolean>("nonRalravan")
                element<Boolean>("notProceeding")
                // isOptional lets trader_id be absent. This matches the null default on traderId
                // and the mask of 7 that deserialize checks.
                element<Long?>("trader_id", isOptional = true)
            }

        @OptIn(ExperimentalSerializationApi::class)
        override fun serialize(encoder: Encoder, value: MyJobsMarkAsCompleteTradeSelection) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, index = 0, value.jobId)
                encodeBooleanElement(descriptor, index = 1, value.nonRalravan)
                encodeBooleanElement(descriptor, index = 2, value.notProceeding)
                // A null traderId is skipped unless shouldEncodeElementDefault returns true, so
                // the key is left out rather than written as null.
                if (shouldEncodeElementDefault(descriptor, index = 3) || value.traderId != null) {
                    encodeNullableSerializableElement(descriptor, index = 3, Long.serializer(), value.traderId)
                }
            }
        }

        @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
        override fun deserialize(decoder: Decoder): MyJobsMarkAsCompleteTradeSelection = decoder.decodeStructure(descriptor) {
            // Bit mask of the element indices read so far
            var seen = 0
            var jobId: String? = null
            // These false starting values never reach the event, because the mask check throws
            // unless both booleans were actually decoded.
            var nonRalravan = false
            var notProceeding = false
            var traderId: Long? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        jobId = decodeStringElement(descriptor, index = 0)
                        seen = seen or 1
                    }
                    1 -> {
                        nonRalravan = decodeBooleanElement(descriptor, index = 1)
                        seen = seen or 2
                    }
                    2 -> {
                        notProceeding = decodeBooleanElement(descriptor, index = 2)
                        seen = seen or 4
                    }
                    3 -> {
                        // The value held so far is passed as the previous value. An explicit null
                        // in the input still sets bit 8 and leaves traderId null.
                        traderId = decodeNullableSerializableElement(descriptor, index = 3, Long.serializer(), traderId)
                        seen = seen or 8
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // 7 covers bits 1, 2 and 4 (job_id_v2, nonRalravan, notProceeding). If trader_id is
            // missing, traderId stays null.
            if (seen and 7 != 7) {
                throwMissingFieldException(seen, 7, descriptor)
            }
            // jobId!! holds because bit 1 is only set after jobId has received a decoded string.
            MyJobsMarkAsCompleteTradeSelection(jobId!!, nonRalravan, notProceeding, traderId)
        }
    }
}
