/*
 * Holds one quote request and converts it to and from an Android Parcel by hand, alongside its
 * serialization annotation. writeToParcel writes the fields in one fixed order, and CREATOR reads
 * them back positionally in that same order. Because of this, any field that is added, removed or
 * reordered must change both sides together. Each nullable nested object is preceded by an int
 * flag, while the nullable strings carry their null through writeString.
 */
package com.ralravan.consumer.core.model.requestquote

import android.os.Parcel
import android.os.Parcelable
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.address.Address
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class JobRequest(
    override val title: String,
    val categoryId: Int,
    val topLevelCategoryId: Int,
    val message: String,
    val postCode: String,
    val address: Address? = null,
    val searchKey: String,
    val preferredStart: PreferredStart? = null,
    val zendeNexAnswerForm: ZendeNexAnswerForm? = null,
    val categoryName: String? = null,
    val location: String? = null,
    val bookableService: BookableService? = null
) : JobRequestParams {
    /**
     * The sequence of writes is the wire format, and createFromParcel reads the same slots in the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(categoryId)
        parcel.writeInt(topLevelCategoryId)
        parcel.writeString(message)
        parcel.writeString(postCode)
        // A present object is written as flag 1 followed by its own parcel data, and a null one as
        // flag 0 alone. The reader treats readInt() == 0 as null.
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(searchKey)
        if (preferredStart != null) {
            parcel.writeInt(1)
            preferredStart.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (zendeNexAnswerForm != null) {
            parcel.writeInt(1)
            zendeNexAnswerForm.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // These two strings get no flag, because writeString records a null itself.
        parcel.writeString(categoryName)
        parcel.writeString(location)
        if (bookableService != null) {
            parcel.writeInt(1)
            bookableService.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // The review step (PellaRoViewModel) reads the message and postcode under these names.
    val description: String get() = message
    val postcode: String get() = postCode

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobRequest> = object : Parcelable.Creator<JobRequest> {
            override fun createFromParcel(parcel: Parcel): JobRequest {
                // The arguments are positional and follow the constructor order, which here
                // matches the write order exactly.
                return JobRequest(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Address.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // parcelableCreator fetches the generated Parcelize creator for the type.
                        // The nested object is read only after its flag, whereas Address supplies
                        // its own CREATOR.
                        parcelableCreator<PreferredStart>().createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<ZendeNexAnswerForm>().createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<BookableService>().createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<JobRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
