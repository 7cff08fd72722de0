/*
 * Defines a three-field analytics event holding a job id, a withdrawal reason and a numeric trader
 * id. It has an explicit serializer that maps these fields to job_id_v2, reason_for_withdraw and
 * trader_id, and the companion's serializer() returns that object. All three elements are
 * primitives, so encoding and decoding use the string and long element calls directly, with no
 * nested serializers. Decoding collects fields in any order into locals and a bit mask, and fails
 * unless every field was read.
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
public data class WithdrawRequesContinue(
  @SerialName(value = "job_id_v2")
  public val jobId: String,
  @SerialName(value = "reason_for_withdraw")
  public val reasonForWithdraw: String,
  @SerialName(value = "trader_id")
  public val traderId: Long,
) : FrontendAnalyticsEvent() {
  public companion object {
    public fun serializer(): KSerializer<WithdrawRequesContinue> =
        WithdrawRequesContinue.WithdrawRequesContinueSerializer
  }

  @OptIn(InternalSerializationApi::class)
  public object WithdrawRequesContinueSerializer : GeneratedSerializer<WithdrawRequesContinue> {
    public override val descriptor: SerialDescriptor =
        object :
            PluginGeneratedSerialDescriptor("com.ralravan.frontendanalytics.WithdrawRequesContinue",
                WithdrawRequesContinue.WithdrawRequesContinueSerializer, 3) {
                // These calls fix job_id_v2 as 0, reason_for_withdraw as 1 and trader_id as 2,
                // matching the indices used below.
                init {
                    addElement("job_id_v2", isOptional = false)
                    addElement("reason_for_withdraw", isOptional = false)
                    addElement("trader_id", isOptional = false)
                }
        }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Long.serializer(),
        )
    }

    public override fun serialize(encoder: Encoder, `value`: WithdrawRequesContinue) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, `value`.jobId)
        output.encodeStringElement(descriptor, 1, `value`.reasonForWithdraw)
        output.encodeLongElement(descriptor, 2, `value`.traderId)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): WithdrawRequesContinue {
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag: Boolean = true
        var index: Int = 0
        // Bit value 1 is job_id_v2, 2 is reason_for_withdraw and 4 is trader_id, so a complete
        // object gives 7.
        var seen: Int = 0
        var local_jobId: String? = null
        var local_reasonForWithdraw: String? = null
        // The starting 0 is only a placeholder. The mask, not this value, tells whether trader_id
        // was read.
        var local_traderId: Long = 0
        while (flag) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }

                0 -> {
                    local_jobId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    local_reasonForWithdraw = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    local_traderId = input.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }

                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs before the mask check, so the decoder finishes the object even when a
        // field turns out to be missing.
        input.endStructure(descriptor)
        // All three fields are required.
        if ((seen and 7) != 7) {
            // Example: job_id_v2 and trader_id without a reason leave seen at 1 + 4 = 5, and 5 and
            // 7 is 5, so this throws and reports reason_for_withdraw as missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // Both !! succeed once bit values 1 and 2 are set, since only a decoded string sets either
        // bit.
        return WithdrawRequesContinue(local_jobId!!, local_reasonForWithdraw!!, local_traderId)
    }
  }
}
