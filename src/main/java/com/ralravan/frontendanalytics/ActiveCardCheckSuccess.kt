/*
 * Defines a two-field analytics event and a hand-written serializer that writes and reads it under
 * the names entry_point and job_id_v2. The companion caches the entry point's serializer at index
 * 0, and the element list, the encode path and the decode path all read it from there. Decoding
 * takes fields in whatever order the decoder yields, marks each one in a bit mask, and fails
 * unless both arrived. The suppression lets the file refer to kotlinx.serialization declarations
 * that are not normally visible outside that library.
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
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Its serializer is spelled out below (the plugin's own output), so the class carries no
// @Serializable: the plugin would add a second serializer() to the companion.
public data class ActiveCardCheckSuccess(
  @SerialName(value = "entry_point")
  public val entryPoint: EntryPoint,
  @SerialName(value = "job_id_v2")
  public val jobId: String,
) : FrontendAnalyticsEvent() {
  public companion object {
    /**
     * Slot 1 is null because job_id_v2 is a String handled by the primitive string calls, so only
     * slot 0 is ever read.
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(
        EntryPoint.serializer(),
        null
    )

    public fun serializer(): KSerializer<ActiveCardCheckSuccess> =
        ActiveCardCheckSuccess.ActiveCardCheckSuccessSerializer
  }

  @OptIn(InternalSerializationApi::class)
  public object ActiveCardCheckSuccessSerializer : GeneratedSerializer<ActiveCardCheckSuccess> {
    public override val descriptor: SerialDescriptor =
        object :
            PluginGeneratedSerialDescriptor("com.ralravan.frontendanalytics.ActiveCardCheckSuccess",
                ActiveCardCheckSuccess.ActiveCardCheckSuccessSerializer, 2) {
                // The order of these calls sets the indices: entry_point is 0 and job_id_v2 is 1,
                // and every encode and decode call below hard-codes those numbers.
                init {
                    addElement("entry_point", isOptional = false)
                    addElement("job_id_v2", isOptional = false)
                }
        }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Puts the String serializer in place of the null slot, and the !! would throw only if
        // slot 0 were null.
        return arrayOf(
            Companion.childSerializers[0]!!,
            String.serializer(),
        )
    }

    public override fun serialize(encoder: Encoder, `value`: ActiveCardCheckSuccess) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, Companion.childSerializers[0] as SerializationStrategy<EntryPoint>, `value`.entryPoint)
        output.encodeStringElement(descriptor, 1, `value`.jobId)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): ActiveCardCheckSuccess {
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag: Boolean = true
        var index: Int = 0
        // Bit value 1 marks entry_point and bit value 2 marks job_id_v2, so a complete object ends
        // with 3.
        var seen: Int = 0
        var local_entryPoint: EntryPoint? = null
        var local_jobId: String? = null
        while (flag) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }

                0 -> {
                    // The value decoded so far, null at first, is passed in as the previous value,
                    // and a repeated element overwrites it.
                    local_entryPoint = input.decodeSerializableElement(descriptor, 0, Companion.childSerializers[0] as DeserializationStrategy<EntryPoint>,  local_entryPoint) as EntryPoint
                    seen = seen or 1
                }

                1 -> {
                    local_jobId = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Both fields are required.
        if ((seen and 3) != 3) {
            // Example: input with only entry_point leaves seen at 1, and 1 and 3 is 1, so this
            // throws and reports job_id_v2 as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both !! hold because each mask bit is set only after its local has been given a decoded
        // non-null value.
        return ActiveCardCheckSuccess(local_entryPoint!!, local_jobId!!)
    }
  }
}
