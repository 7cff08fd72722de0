/*
 * Converts a job's service block between its encoded form and a JobServiceResponse using
 * kotlinx.serialization. The descriptor places four elements at indices 0 to 3, and
 * childSerializers, serialize and deserialize all rely on that order. The two id strings are
 * required. The name and payment type are nullable but not optional, so encoding and decoding
 * treat them differently from the ids.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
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

@OptIn(InternalSerializationApi::class)
@Serializable(with = JobServiceResponse.Serializer::class)
data class JobServiceResponse(
    val serviceId: String,
    val serviceVersionId: String,
    val serviceName: String?,
    val confirmationPaymentType: String?,
) {

    companion object {
        // serializer() is made by the serialization plugin and returns Serializer (see @Serializable).
    }

    @OptIn(ExperimentalSerializationApi::class)
    object Serializer : GeneratedSerializer<JobServiceResponse> {
        /**
         * No element is marked optional, even though serviceName and confirmationPaymentType
         * accept null.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.ralravan.consumer.datasource.networkapi.model.response.jobs.JobServiceResponse") {
                element<String>("serviceId")
                element<String>("serviceVersionId")
                element<String?>("serviceName")
                element<String?>("confirmationPaymentType")
            }

        /**
         * The nullable wrappers at indices 2 and 3 match the two String? properties.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
        )

        /**
         * Writes every element, nulls included. A null serviceName is encoded as an explicit null
         * rather than left out, because there is no shouldEncodeElementDefault check here.
         */
        override fun serialize(encoder: Encoder, value: JobServiceResponse) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.serviceId)
                encodeStringElement(descriptor, 1, value.serviceVersionId)
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.serviceName)
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    value.confirmationPaymentType
                )
            }
        }

        /**
         * Decodes the indices in whatever order they arrive. serviceName and
         * confirmationPaymentType start as null and keep that value if their keys never appear, so
         * an absent key and an explicit null give the same result.
         */
        override fun deserialize(decoder: Decoder): JobServiceResponse {
            return decoder.decodeStructure(descriptor) {
                var serviceId: String? = null
                var serviceVersionId: String? = null
                var serviceName: String? = null
                var confirmationPaymentType: String? = null

                while (true) {
                    // Any index above 3 throws UnknownFieldException.
                    when (val y = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> serviceId = decodeStringElement(descriptor, 0)
                        1 -> serviceVersionId = decodeStringElement(descriptor, 1)
                        2 -> serviceName =
                            decodeNullableSerializableElement(descriptor, 2, String.serializer(), serviceName)
                        3 -> confirmationPaymentType = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            confirmationPaymentType
                        )
                        else -> throw UnknownFieldException(y)
                    }
                }

                // Only serviceId and serviceVersionId are unwrapped with !!, so only their absence
                // throws NullPointerException.
                JobServiceResponse(
                    serviceId = serviceId!!,
                    serviceVersionId = serviceVersionId!!,
                    serviceName = serviceName,
                    confirmationPaymentType = confirmationPaymentType,
                )
            }
        }

    }

}
