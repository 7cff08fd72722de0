/*
 * Defines a four-field analytics event holding a numeric company id, a boolean flag and two string
 * service identifiers. It has an explicit serializer that maps these fields to company_id,
 * is_from_raq, service_id and service_version_id, and the companion's serializer() returns that
 * object. Encoding writes the four fields with primitive element calls in descriptor order.
 * Decoding reads them in whatever order the decoder yields, tracks each one in a bit mask, and
 * builds the event only if all four arrived.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class BelbeRioRequestServiceCta(
  @SerialName(value = "company_id")
  public val companyId: Long,
  @SerialName(value = "is_from_raq")
  public val isFromRaq: Boolean,
  @SerialName(value = "service_id")
  public val serviceId: String,
  @SerialName(value = "service_version_id")
  public val serviceVersionId: String,
) : FrontendAnalyticsEvent() {
  public companion object {
    public fun serializer(): KSerializer<BelbeRioRequestServiceCta> =
        BelbeRioRequestServiceCta.BelbeRioRequestServiceCtaSerializer
  }

  @OptIn(InternalSerializationApi::class)
  public object BelbeRioRequestServiceCtaSerializer : GeneratedSerializer<BelbeRioRequestServiceCta> {
    public override val descriptor: SerialDescriptor =
        object :
            PluginGeneratedSerialDescriptor("com.ralravan.frontendanalytics.BelbeRioRequestServiceCta",
                BelbeRioRequestServiceCta.BelbeRioRequestServiceCtaSerializer, 4) {
                // This order fixes indices 0 to 3, and childSerializers, serialize and deserialize
                // all assume them. Reordering one of these without the others would pair names
                // with the wrong values.
                init {
                    addElement("company_id", isOptional = false)
                    addElement("is_from_raq", isOptional = false)
                    addElement("service_id", isOptional = false)
                    addElement("service_version_id", isOptional = false)
                }
        }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Lists one serializer per field, in the same index order as the descriptor elements.
        return arrayOf(
            Long.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
        )
    }

    public override fun serialize(encoder: Encoder, `value`: BelbeRioRequestServiceCta) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, `value`.companyId)
        output.encodeBooleanElement(descriptor, 1, `value`.isFromRaq)
        output.encodeStringElement(descriptor, 2, `value`.serviceId)
        output.encodeStringElement(descriptor, 3, `value`.serviceVersionId)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): BelbeRioRequestServiceCta {
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag: Boolean = true
        var index: Int = 0
        // Bit values 1, 2, 4 and 8 stand for the four elements in index order, so a complete
        // object ends with 15.
        var seen: Int = 0
        // The numeric and boolean locals start at 0 and false rather than null. Only the mask
        // check below, not their values, shows whether they were decoded.
        var local_companyId: Long = 0
        var local_isFromRaq: Boolean = false
        var local_serviceId: String? = null
        var local_serviceVersionId: String? = null
        while (flag) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }

                0 -> {
                    local_companyId = input.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    local_isFromRaq = input.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    local_serviceId = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    local_serviceVersionId = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }

                else -> {
                    // Any index other than the four elements and DECODE_DONE stops decoding here
                    // instead of being skipped.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // All four fields are required.
        if ((seen and 15) != 15) {
            // Example: if is_from_raq is missing, seen ends at 1 + 4 + 8 = 13, and 13 and 15 is
            // 13, so the check fails and the exception reports is_from_raq.
            throwMissingFieldException(seen, 15, descriptor)
        }
        // The string !! cannot fail once bits 4 and 8 are set. For the same reason, companyId and
        // isFromRaq are decoded values here rather than their starting defaults.
        return BelbeRioRequestServiceCta(local_companyId, local_isFromRaq, local_serviceId!!, local_serviceVersionId!!)
    }
  }
}
