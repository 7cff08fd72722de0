/*
 * Reads and writes one page of jobs: three paging numbers plus a list whose items go through
 * JobItemResponse.Serializer. Indices 0 to 3 from the descriptor tie together childSerializers,
 * serialize, deserialize and the lazy serializer array. When decoding, missing numbers and a
 * missing list are handled differently.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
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
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
@Serializable(with = JobsPageResponse.Serializer::class)
data class JobsPageResponse(
    val page: Int,
    val pageSize: Int,
    val total: Int,
    val data: List<JobItemResponse>,
) {

    companion object {
        // serializer() is made by the serialization plugin and returns Serializer (see @Serializable).
    }

    object Serializer : GeneratedSerializer<JobsPageResponse> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.ralravan.consumer.datasource.networkapi.model.response.jobs.JobsPageResponse") {
                element<Int>("page")
                // The pageSize property is encoded under the serial name "size", so input must use
                // that key rather than "pageSize".
                element<Int>("size")
                element<Int>("total")
                element<List<JobItemResponse>>("data")
            }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            serializers[3]!!.value,
        )

        /**
         * Writes all four elements every time. An empty data list is still written, as a list with
         * no items.
         */
        override fun serialize(encoder: Encoder, value: JobsPageResponse) {
            encoder.encodeStructure(descriptor) {
                encodeIntElement(descriptor, 0, value.page)
                encodeIntElement(descriptor, 1, value.pageSize)
                encodeIntElement(descriptor, 2, value.total)
                encodeSerializableElement(descriptor, 3, serializers[3]!!.value as KSerializer<List<JobItemResponse>>, value.data)
            }
        }

        /**
         * The three counts start at 0 instead of null, so any count missing from the input decodes
         * as 0 with no error. For example, input holding only an empty data list yields page 0,
         * pageSize 0 and total 0.
         */
        override fun deserialize(decoder: Decoder): JobsPageResponse {
            return decoder.decodeStructure(descriptor) {
                var page = 0
                var pageSize = 0
                var total = 0
                var data: List<JobItemResponse>? = null

                while (true) {
                    // Any index outside 0 to 3 throws UnknownFieldException.
                    when (val y = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> page = decodeIntElement(descriptor, 0)
                        1 -> pageSize = decodeIntElement(descriptor, 1)
                        2 -> total = decodeIntElement(descriptor, 2)
                        3 -> data = decodeSerializableElement(descriptor, 3, serializers[3]!!.value as KSerializer<List<JobItemResponse>>, data)
                        else -> throw UnknownFieldException(y)
                    }
                }

                // data is the only element unwrapped with !!, so an absent list throws
                // NullPointerException.
                JobsPageResponse(
                    page = page,
                    pageSize = pageSize,
                    total = total,
                    data = data!!,
                )
            }
        }

        /**
         * Only index 3 has an entry. It holds the list serializer wrapping
         * JobItemResponse.Serializer, which is built on first use.
         */
        private val serializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf<Lazy<KSerializer<*>>?>(
                null,
                null,
                null,
                lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(JobItemResponse.Serializer) })

    }

}
