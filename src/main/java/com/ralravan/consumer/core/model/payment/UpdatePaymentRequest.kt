/*
 * Carries the result of a payment request update: four amounts, a discount list and a payment
 * link. It moves them across Android Parcels. The outer class has no members and only namespaces
 * UpdatePaymentRequestDetails. That class writes its fields in a fixed order that its CREATOR
 * reads back the same way. Equality, hashing and text form are written out by hand over all six
 * properties.
 */
package com.ralravan.consumer.core.model.payment

import android.os.Parcel
import android.os.Parcelable
import app.payment3.PaymentError

class UpdatePaymentRequest {

    data class UpdatePaymentRequestDetails(
        val amount: PaymentAmount,

        val tradeAmount: PaymentAmount,

        val ralravanAmount: PaymentAmount,

        val discountAmount: PaymentAmount,

        val discounts: List<PaymentDiscount>,

        val paymentLink: String,
    ) : Parcelable, PaymentError {


        /**
         * Compares all six properties in declaration order and returns false at the first
         * mismatch. Discounts compare by List equality, so the same items in a different order are
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdatePaymentRequestDetails) return false

            if (this.amount != other.amount) return false
            if (this.tradeAmount != other.tradeAmount) return false
            if (this.ralravanAmount != other.ralravanAmount) return false
            if (this.discountAmount != other.discountAmount) return false
            if (this.discounts != other.discounts) return false
            if (this.paymentLink != other.paymentLink) return false

            return true
        }

        /**
         * Combines the same six properties that equals compares, multiplying by 31 at each step,
         * so equal instances get equal hashes. Keep equals, hashCode and toString in step when
         * adding a field.
         */
        override fun hashCode(): Int {
            var result = amount.hashCode()
            result = 31 * result + tradeAmount.hashCode()
            result = 31 * result + ralravanAmount.hashCode()
            result = 31 * result + discountAmount.hashCode()
            result = 31 * result + discounts.hashCode()
            result = 31 * result + paymentLink.hashCode()
            return result
        }


        override fun toString(): String {
            return "UpdatePaymentRequestDetails(amount=$amount, tradeAmount=$tradeAmount, ralravanAmount=$ralravanAmount, discountAmount=$discountAmount, discounts=$discounts, paymentLink=$paymentLink)"
        }

        companion object CREATOR : Parcelable.Creator<UpdatePaymentRequestDetails> {
            /**
             * Must read in the order writeToParcel writes: four amounts, a discount count, that
             * many discounts, then the link.
             */
            override fun createFromParcel(parcel: Parcel): UpdatePaymentRequestDetails {
                return UpdatePaymentRequestDetails(
                    amount = PaymentAmount.CREATOR.createFromParcel(parcel),
                    tradeAmount = PaymentAmount.CREATOR.createFromParcel(parcel),
                    ralravanAmount = PaymentAmount.CREATOR.createFromParcel(parcel),
                    discountAmount = PaymentAmount.CREATOR.createFromParcel(parcel),
                    discounts = mutableListOf<PaymentDiscount>().let { list ->
                        repeat(parcel.readInt()) {
                            // The count read first decides how many discounts follow. For two
                            // discounts the parcel holds 2 and then two PaymentDiscount records. A
                            // count of 0 yields an empty list.
                            list.add(PaymentDiscount.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    paymentLink = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<UpdatePaymentRequestDetails?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The discount list goes out as its size followed by each element. paymentLink comes last
         * and is read back with !!, which holds because its type is non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            this.amount.writeToParcel(parcel, flags)
            this.tradeAmount.writeToParcel(parcel, flags)
            this.ralravanAmount.writeToParcel(parcel, flags)
            this.discountAmount.writeToParcel(parcel, flags)
            parcel.writeInt(this.discounts.size)
            this.discounts.forEach { value -> value.writeToParcel(parcel, flags) }
            parcel.writeString(this.paymentLink)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }
}
