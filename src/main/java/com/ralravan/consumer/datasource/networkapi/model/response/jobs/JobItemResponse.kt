/*
 * Converts one job entry between its encoded form and a JobItemResponse using
 * kotlinx.serialization steps written out by hand. The descriptor fixes nine elements at indices 0
 * to 8. childSerializers, serialize and deserialize all address fields by those same indices, so
 * adding, removing or reordering a property means changing all four together. The list serializers
 * for trades and reviews come from a lazily filled array that the three methods share. The
 * category and service sub-objects go through their own Serializer objects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import com.ralravan.consumer.core.model.JobReviewItem
import com.ralravan.consumer.core.model.Trade
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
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

/**
 * Only reviews and service have defaults. Every other property must be present in the input, or
 * deserialize fails.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = JobItemResponse.Serializer::class)
data class JobItemResponse(
    val id: String,
    val description: String,
    val postcode: String,
    val category: BasicCategoryResponse,
    val trades: List<Trade>,
    val reviews: List<JobReviewItem>? = null,
    val service: JobServiceResponse? = null,
    val createdAt: String,
    val status: String,
) {

    companion object {
        // serializer() is made by the serialization plugin and returns Serializer (see @Serializable).
    }

    @OptIn(ExperimentalSerializationApi::class)
    object Serializer : GeneratedSerializer<JobItemResponse> {
        /**
         * The order of the element calls sets the indices used everywhere else. The serial names
         * are the keys in the encoded form, such as "createdAt" for index 7. Only reviews and
         * service are marked optional, which matches their null defaults.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.ralravan.consumer.datasource.networkapi.model.response.jobs.JobItemResponse") {
                element<String>("id")
                element<String>("description")
                element<String>("postcode")
                element<BasicCategoryResponse>("category")
                element<List<Trade>>("trades")
                element<List<JobReviewItem>?>("reviews", isOptional = true)
                element<JobServiceResponse?>("service", isOptional = true)
                element<String>("createdAt")
                element<String>("status")
            }

        /**
         * Returns one serializer per descriptor index. Indices 4 and 5 reuse the lazy list
         * serializers, so each is built once. Reviews and service are wrapped as nullable because
         * those properties accept null.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            BasicCategoryResponse.Serializer,
            serializers[4]!!.value,
            (serializers[5]!!.value as KSerializer<List<JobReviewItem>>).nullable,
            JobServiceResponse.Serializer.nullable,
            String.serializer(),
            String.serializer(),
        )

        /**
         * Writes the elements in index order. The two optional elements are skipped when null
         * unless shouldEncodeElementDefault asks for defaults. For example, a job with no reviews
         * and no service writes seven elements.
         */
        override fun serialize(encoder: Encoder, value: JobItemResponse) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.id)
                encodeStringElement(descriptor, 1, value.description)
                encodeStringElement(descriptor, 2, value.postcode)
                encodeSerializableElement(descriptor, 3, BasicCategoryResponse.Serializer, value.category)
                encodeSerializableElement(descriptor, 4, serializers[4]!!.value as KSerializer<List<Trade>>, value.trades)
                if (shouldEncodeElementDefault(descriptor, 5) || value.reviews != null) {
                    encodeNullableSerializableElement(descriptor, 5, serializers[5]!!.value as KSerializer<List<JobReviewItem>>, value.reviews)
                }
                if (shouldEncodeElementDefault(descriptor, 6) || value.service != null) {
                    encodeNullableSerializableElement(descriptor, 6, JobServiceResponse.Serializer, value.service)
                }
                encodeStringElement(descriptor, 7, value.createdAt)
                encodeStringElement(descriptor, 8, value.status)
            }
        }

        /**
         * Reads elements in whatever order decodeElementIndex reports them, so the order of keys
         * in the input does not matter. Each field starts as null and is filled when its index
         * arrives.
         */
        override fun deserialize(decoder: Decoder): JobItemResponse {
            return decoder.decodeStructure(descriptor) {
                var id: String? = null
                var description: String? = null
                var postcode: String? = null
                var category: BasicCategoryResponse? = null
                var trades: List<Trade>? = null
                var reviews: List<JobReviewItem>? = null
                var service: JobServiceResponse? = null
                var createdAt: String? = null
                var status: String? = null

                while (true) {
                    // An index outside 0 to 8 raises UnknownFieldException. DECODE_DONE ends the
                    // loop once the structure has no more elements.
                    when (val y = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> id = decodeStringElement(descriptor, 0)
                        1 -> description = decodeStringElement(descriptor, 1)
                        2 -> postcode = decodeStringElement(descriptor, 2)
                        // Passes the category decoded so far as the previous value. A repeated key
                        // therefore reaches the serializer together with the earlier result
                        // instead of starting from nothing.
                        3 -> category = decodeSerializableElement(
                            descriptor,
                            3,
                            BasicCategoryResponse.Serializer,
                            category
                        )
                        4 -> trades = decodeSerializableElement(descriptor, 4, serializers[4]!!.value as KSerializer<List<Trade>>, trades)
                        5 -> reviews = decodeNullableSerializableElement(descriptor, 5, serializers[5]!!.value as KSerializer<List<JobReviewItem>>, reviews)
                        6 -> service =
                            decodeNullableSerializableElement(descriptor, 6, JobServiceResponse.Serializer, service)
                        7 -> createdAt = decodeStringElement(descriptor, 7)
                        8 -> status = decodeStringElement(descriptor, 8)
                        else -> throw UnknownFieldException(y)
                    }
                }

                // Required fields are unwrapped with !!. A missing id, description, postcode,
                // category, trades, createdAt or status therefore throws NullPointerException
                // here. Reviews and service simply stay null when absent.
                JobItemResponse(
                    id = id!!,
                    description = description!!,
                    postcode = postcode!!,
                    category = category!!,
                    trades = trades!!,
                    reviews = reviews,
                    service = service,
                    createdAt = createdAt!!,
                    status = status!!,
                )
            }
        }

        /**
         * Indexed like the descriptor, with entries only at 4 and 5. In PUBLICATION mode,
         * concurrent first reads may each build a list serializer, but all of them then see the
         * single value published first.
         */
        private val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf<Lazy<KSerializer<*>>?>(
            null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION) {
                ListSerializer(Trade.serializer())
            }, lazy(LazyThreadSafetyMode.PUBLICATION) {
                ListSerializer(JobReviewItem.serializer())
            }, null, null, null
        )


    }

}
