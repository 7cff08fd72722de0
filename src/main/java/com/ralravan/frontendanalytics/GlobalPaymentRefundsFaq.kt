/*
 * Defines a single-field analytics event that records a PaymentLinkSourceScreen under the name
 * location, together with an explicit serializer for it. The companion caches the screen type's
 * serializer, and the element list, serialize and deserialize all read it from index 0. Decoding
 * loops until the decoder reports completion, notes whether location appeared, and throws if it
 * did not. The suppression lets the file refer to kotlinx.serialization declarations that are not
 * normally visible outside that library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralravan.frontendanalytics

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Its serializer is spelled out below (the plugin's own output), so the class carries no
// @Serializable: the plugin would add a second serializer() to the companion.
public data class GlobalPaymentRefundsFaq(
  @SerialName(value = "location")
  public val location: PaymentLinkSourceScreen,
) : FrontendAnalyticsEvent() {
  public companion object {
    /**
     * Has no null slots, because the one element is a nested type that needs its own serializer.
     * This is why childSerializers() can return the entry unchanged.
     */
    private val childSerializers: Array<KSerializer<*>> = arrayOf(
        PaymentLinkSourceScreen.serializer()
    )

    public fun serializer(): KSerializer<GlobalPaymentRefundsFaq> =
        GlobalPaymentRefundsFaq.GlobalPaymentRefundsFaqSerializer
  }

  @OptIn(InternalSerializationApi::class)
  public object GlobalPaymentRefundsFaqSerializer : GeneratedSerializer<GlobalPaymentRefundsFaq> {
    public override val descriptor: SerialDescriptor =
        object :
            PluginGeneratedSerialDescriptor("com.ralravan.frontendanalytics.GlobalPaymentRefundsFaq",
                GlobalPaymentRefundsFaq.GlobalPaymentRefundsFaqSerializer, 1) {
                // location is element 0, which is the index used by every encode and decode call
                // below.
                init {
                    addElement("location", isOptional = false)
                }
        }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Companion.childSerializers[0],
        )
    }

    public override fun serialize(encoder: Encoder, `value`: GlobalPaymentRefundsFaq) {
        val output = encoder.beginStructure(descriptor)
        // The cast is unchecked, and it holds because slot 0 was filled with
        // PaymentLinkSourceScreen.serializer().
        output.encodeSerializableElement(descriptor, 0, Companion.childSerializers[0] as SerializationStrategy<PaymentLinkSourceScreen>, `value`.location)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): GlobalPaymentRefundsFaq {
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag: Boolean = true
        var index: Int = 0
        var seen: Int = 0
        var local_location: PaymentLinkSourceScreen? = null
        while (flag) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }

                0 -> {
                    // The value decoded so far, null at first, is passed in as the previous value,
                    // and a repeated location overwrites it.
                    local_location = input.decodeSerializableElement(descriptor, 0, Companion.childSerializers[0] as DeserializationStrategy<PaymentLinkSourceScreen>,  local_location) as PaymentLinkSourceScreen
                    // Assigning 1 directly gives the same result as or-ing, because bit value 1 is
                    // the only bit the mask checks.
                    seen = 1
                }

                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // The location field is required.
        if ((seen and 1) != 1) {
            // Example: an empty object ends the loop with seen at 0, and 0 and 1 is 0, so decoding
            // throws with location reported as missing.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The !! holds because seen becomes 1 only after local_location has been given a decoded
        // non-null value.
        return GlobalPaymentRefundsFaq(local_location!!)
    }
  }
}
