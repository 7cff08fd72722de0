/*
 * Gives DiscountVoucherSubmitted a hand-written kotlinx.serialization serializer that writes and
 * reads its two string properties as elements named jobId and voucherId. serialize writes both
 * elements in descriptor order. deserialize accepts them in any order, records which have arrived
 * in a bit mask, and builds the event only once both are present. Both methods depend on element
 * indices 0 and 1, so adding or reordering a property means changing the descriptor, both methods
 * and the mask together.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DiscountVoucherSubmitted.DiscountVoucherSubmittedSerializer::class)
data class DiscountVoucherSubmitted(
    val jobId: String,
    val voucherId: String,
) : FrontendAnalyticsEvent() {
    object DiscountVoucherSubmittedSerializer : KSerializer<DiscountVoucherSubmitted> {
        /**
         * Element order here fixes the indices used below: jobId is 0 and voucherId is 1.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.ralravan.frontendanalytics.DiscountVoucherSubmitted") {
                element<String>("jobId")
                element<String>("voucherId")
            }

        override fun serialize(encoder: Encoder, value: DiscountVoucherSubmitted) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, index = 0, value.jobId)
                encodeStringElement(descriptor, index = 1, value.voucherId)
            }
        }

        @OptIn(InternalSerializationApi::class)
        override fun deserialize(decoder: Decoder): DiscountVoucherSubmitted = decoder.decodeStructure(descriptor) {
            // Bit mask of the element indices read so far
            var seen = 0
            var jobId: String? = null
            var voucherId: String? = null

            while (true) {
                // Elements can come in any order. A repeated element overwrites the earlier value
                // and sets the same bit again.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        jobId = decodeStringElement(descriptor, index = 0)
                        seen = seen or 1
                    }
                    1 -> {
                        voucherId = decodeStringElement(descriptor, index = 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // 3 is bits 1 and 2. If only jobId was read, seen is 1, and 1 and 3 is 1, so the
            // missing voucherId is reported.
            if (seen and 3 != 3) {
                throwMissingFieldException(seen, 3, descriptor)
            }
            // The mask check ensures that both locals were assigned, so neither !! assertion can
            // fail here.
            DiscountVoucherSubmitted(jobId!!, voucherId!!)
        }
    }
}
