/*
 * Supplies JobOptionsClick with a hand-written serializer whose single string element is named
 * job_id_v2 in the encoded form, while the Kotlin property stays jobId. serialize writes that one
 * element. deserialize loops over incoming element indices, notes whether index 0 arrived, and
 * throws when it did not.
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

@Serializable(with = JobOptionsClick.JobOptionsClickSerializer::class)
data class JobOptionsClick(
    val jobId: String,
) : FrontendAnalyticsEvent() {
    object JobOptionsClickSerializer : KSerializer<JobOptionsClick> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.ralravan.frontendanalytics.JobOptionsClick") {
                // Renaming this element changes the key that every encoded or decoded payload must
                // use. Both methods rely on it being index 0.
                element<String>("job_id_v2")
            }

        override fun serialize(encoder: Encoder, value: JobOptionsClick) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, index = 0, value.jobId)
            }
        }

        @OptIn(InternalSerializationApi::class)
        override fun deserialize(decoder: Decoder): JobOptionsClick = decoder.decodeStructure(descriptor) {
            // Bit mask of the element indices read so far
            var seen = 0
            var jobId: String? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        jobId = decodeStringElement(descriptor, index = 0)
                        // Plain assignment works here instead of or, because 1 is the only bit in
                        // the mask.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // An empty structure leaves seen at 0, and 0 and 1 is 0, so job_id_v2 is reported
            // missing before the !! below is reached.
            if (seen and 1 != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }
            JobOptionsClick(jobId!!)
        }
    }
}
