/*
 * Describes one payment request record and converts it two ways. One way is to and from
 * kotlinx.serialization formats through a hand-written serializer. The other is to and from
 * Android Parcels. The serializer's descriptor fixes eight element indexes, five required and
 * three optional nullable strings, and serialize and deserialize must both use those indexes. The
 * parcel path writes fields in a fixed order that createFromParcel reads back in the same order,
 * handing the nested amount to PaymentAmount's own parcel code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralravan.consumer.core.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Binds the class to the custom serializer below, so changing a property means updating the
 * descriptor, serialize and deserialize together.
 */
@Serializable(with = PaymentRequestItem.PaymentRequestItemSerializer::class)
data class PaymentRequestItem(
    val id: String,
    val status: String,
    val amount: PaymentAmount,
    val dueDate: String,
    val reference: String,
    val description: String? = null,
    val jobReference: String? = null,
    val paymentCheckoutType: String? = null,
) : Parcelable {

    object PaymentRequestItemSerializer : KSerializer<PaymentRequestItem>{

        /**
         * The order of entries here defines indexes 0 to 7, which serialize and deserialize use.
         * Reordering entries without renumbering those calls would put values under the wrong
         * names. Only the last three are marked optional, so input may leave them out.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "com.ralravan.consumer.core.model.payment.PaymentRequestItem"){
            element(elementName = "id", descriptor = String.serializer().descriptor, isOptional = false)
            element(elementName = "status", descriptor = String.serializer().descriptor, isOptional = false)
            element(elementName = "amount", descriptor = PaymentAmount.serializer().descriptor, isOptional = false)
            element(elementName = "dueDate", descriptor = String.serializer().descriptor, isOptional = false)
            element(elementName = "reference", descriptor = String.serializer().descriptor, isOptional = false)
            element(elementName = "description", descriptor = String.serializer().nullable.descriptor, isOptional = true)
            element(elementName = "jobReference", descriptor = String.serializer().nullable.descriptor, isOptional = true)
            element(elementName = "paymentCheckoutType", descriptor = String.serializer().nullable.descriptor, isOptional = true)
        }

        /**
         * Writes the five required fields unconditionally. Each nullable field is written only
         * when it is non-null or the encoder asks for defaults to be written. Otherwise a null
         * description is left out of the output rather than written as null.
         */
        override fun serialize(encoder: Encoder, value: PaymentRequestItem) {
            encoder.encodeStructure(descriptor){
                encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
                encodeStringElement(descriptor = descriptor, index = 1, value = value.status)
                encodeSerializableElement(descriptor = descriptor, index = 2, serializer = PaymentAmount.serializer(), value = value.amount)
                encodeStringElement(descriptor = descriptor, index = 3, value = value.dueDate)
                encodeStringElement(descriptor = descriptor, index = 4, value = value.reference)
                if(shouldEncodeElementDefault(descriptor = descriptor, 5) || value.description != null ){
                    encodeNullableSerializableElement(descriptor = descriptor, index = 5, serializer = String.serializer(), value = value.description)
                }
                if(shouldEncodeElementDefault(descriptor = descriptor, 6) || value.jobReference != null ){
                    encodeNullableSerializableElement(descriptor = descriptor, index = 6, serializer = String.serializer(), value = value.jobReference)
                }
                if(shouldEncodeElementDefault(descriptor = descriptor, 7) || value.paymentCheckoutType != null ){
                    encodeNullableSerializableElement(descriptor = descriptor, index = 7, serializer = String.serializer(), value = value.paymentCheckoutType)
                }
            }
        }

        @OptIn(InternalSerializationApi::class)
        override fun deserialize(decoder: Decoder): PaymentRequestItem {
            return decoder.decodeStructure(descriptor){
                // Bit flags for which elements arrived, one bit per index in descriptor order: 0x1
                // for id up to 0x80 for paymentCheckoutType.
                var seen = 0
                // Every field starts null so a missing required one can be detected. Optional ones
                // just stay null when absent, which matches the constructor defaults.
                var id: String? = null
                var status: String? = null
                var amount: PaymentAmount? = null
                var dueDate: String? = null
                var reference: String? = null
                var description: String? = null
                var jobReference: String? = null
                var paymentCheckoutType: String? = null

                // Accepts elements in whatever order the decoder yields them until it returns
                // DECODE_DONE. Any other index outside 0 to 7 raises UnknownFieldException.
                while (true){
                    when( val index = decodeElementIndex(descriptor)){
                        0 -> {
                            id = decodeStringElement(descriptor, 0)
                            seen = seen or 0x1
                        }
                        1 -> {
                            status = decodeStringElement(descriptor, 1)
                            seen = seen or 0x2
                        }
                        2 -> {
                            // The amount already read is passed as the old value, so if the
                            // element appears twice the decoder receives the earlier result.
                            amount = decodeSerializableElement(descriptor, 2, PaymentAmount.serializer(), amount)
                            seen = seen or 0x4
                        }
                        3 -> {
                            dueDate = decodeStringElement(descriptor, 3)
                            seen = seen or 0x8
                        }
                        4 -> {
                            reference = decodeStringElement(descriptor, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            description = decodeNullableSerializableElement(descriptor, 5, String.serializer(), description)
                            seen = seen or 0x20
                        }
                        6 -> {
                            jobReference = decodeNullableSerializableElement(descriptor, 6, String.serializer(), jobReference)
                            seen = seen or 0x40
                        }
                        7 -> {
                            paymentCheckoutType = decodeNullableSerializableElement(descriptor, 7, String.serializer(), paymentCheckoutType)
                            seen = seen or 0x80
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
                // id, status, amount, dueDate and reference are required
                if (seen and 0x1f != 0x1f) {
                    // Example: if only reference is absent, the required bits in seen are 0x0f, so
                    // seen and 0x1f gives 0x0f instead of 0x1f. The library then throws a
                    // missing-field error for the unset elements.
                    throwMissingFieldException(seen, 0x1f, descriptor)
                }
                // The !! assertions cannot fail here, because the mask check above guarantees that
                // all five required values were assigned.
                PaymentRequestItem(
                    id = id!!,
                    status = status!!,
                    amount = amount!!,
                    dueDate = dueDate!!,
                    reference = reference!!,
                    description = description,
                    jobReference = jobReference,
                    paymentCheckoutType = paymentCheckoutType,
                )
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and a mismatch would shift
     * every later value. The required strings use !!, so a null in one of those slots throws
     * NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<PaymentRequestItem> {
        override fun createFromParcel(parcel: Parcel): PaymentRequestItem {
            return PaymentRequestItem(
                id = parcel.readString()!!,
                status = parcel.readString()!!,
                amount = PaymentAmount.CREATOR.createFromParcel(parcel),
                dueDate = parcel.readString()!!,
                reference = parcel.readString()!!,
                description = parcel.readString(),
                jobReference = parcel.readString(),
                paymentCheckoutType = parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<PaymentRequestItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcel.writeString accepts null and readString returns it, which is how the three optional
     * fields survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.status)
        this.amount.writeToParcel(parcel, flags)
        parcel.writeString(this.dueDate)
        parcel.writeString(this.reference)
        parcel.writeString(this.description)
        parcel.writeString(this.jobReference)
        parcel.writeString(this.paymentCheckoutType)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
