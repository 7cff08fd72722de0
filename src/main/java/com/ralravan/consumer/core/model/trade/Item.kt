/*
 * Holds nine optional text fields. Item can be passed between Android components as a Parcelable,
 * and a hand-written kotlinx.serialization serializer converts it to and from formats such as
 * JSON. Parcel reads and writes depend on a fixed field order. The serializer ties each property
 * to an index in its descriptor, so serialize, descriptor and deserialize must all use the same
 * index mapping. Any field missing from the input comes back null, and null fields are left out of
 * the output unless the format asks for defaults to be encoded.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.ralravan.consumer.core.model.trade

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * All kotlinx.serialization of Item goes through ItemSerializer instead of a plugin-generated
 * serializer, so a new property must be added by hand to the descriptor, serialize and
 * deserialize.
 */
@Serializable(with = Item.ItemSerializer::class)
data class Item(
    val id: String? = null,
    val albumId: String? = null,
    val dateFormatted: String? = null,
    val description: String? = null,
    val label: String? = null,
    val type: String? = null,
    val title: String? = null,
    val url: String? = null,
    val youTubeId: String? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order. createFromParcel reads them back by position, so
     * reordering, adding or removing a write here without the same change there puts values into
     * the wrong properties. writeString accepts null, so null fields come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(albumId)
        parcel.writeString(dateFormatted)
        parcel.writeString(description)
        parcel.writeString(label)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(youTubeId)
    }

    /**
     * Zero means the parceled content holds no file descriptors, since every field is a plain
     * string.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on Item, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                // The nine reads map by position to id, albumId, dateFormatted, description,
                // label, type, title, url and youTubeId, matching the write order in
                // writeToParcel.
                return Item(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    internal object ItemSerializer : KSerializer<Item> {
        override fun serialize(encoder: Encoder, value: Item) {
            val output = encoder.beginStructure(descriptor)
            // A property is written only when the format wants defaults encoded or the value is
            // non-null. Every default is null, so with Json's default settings Item(id = "a")
            // encodes as {"id":"a"} and the other eight keys are skipped. The same test repeats
            // for indexes 1 to 8 below.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    value.id
                )
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.albumId != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    value.albumId
                )
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.dateFormatted != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    String.serializer(),
                    value.dateFormatted
                )
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.description != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    value.description
                )
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.label != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    String.serializer(),
                    value.label
                )
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.type != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    5,
                    String.serializer(),
                    value.type
                )
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.title != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    6,
                    String.serializer(),
                    value.title
                )
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.url != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    7,
                    String.serializer(),
                    value.url
                )
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.youTubeId != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    8,
                    String.serializer(),
                    value.youTubeId
                )
            }
            // Closes the structure opened by beginStructure, which the encoder needs in order to
            // finish the object.
            output.endStructure(descriptor)
        }

        /**
         * Element indexes follow declaration order, from id at 0 to youTubeId at 8, and both
         * serialize and deserialize address properties by these numbers. isOptional lets an input
         * leave out any key. The serial name is the fully qualified class name.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
            "com.ralravan.consumer.core.model.trade.Item"
        ) {
            element<String?>("id", isOptional = true)
            element<String?>("albumId", isOptional = true)
            element<String?>("dateFormatted", isOptional = true)
            element<String?>("description", isOptional = true)
            element<String?>("label", isOptional = true)
            element<String?>("type", isOptional = true)
            element<String?>("title", isOptional = true)
            element<String?>("url", isOptional = true)
            element<String?>("youTubeId", isOptional = true)
        }

        override fun deserialize(decoder: Decoder): Item {
            val input = decoder.beginStructure(descriptor)

            var id: String? = null
            var albumId: String? = null
            var dateFormatted: String? = null
            var description: String? = null
            var label: String? = null
            var type: String? = null
            var title: String? = null
            var url: String? = null
            var youTubeId: String? = null

            // Reads elements in whatever order the decoder reports them until it returns
            // DECODE_DONE. Any key that never appears leaves its variable at null, which matches
            // the constructor defaults.
            mainLoop@ while (true) {
                val index = input.decodeElementIndex(descriptor)

                // Any index outside 0 to 8 throws UnknownFieldException, so this when and the
                // descriptor must list the same elements.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@mainLoop
                    0 -> {
                        // The result is assigned back to the variable, so if a key appears twice
                        // the later value is kept. The other branches follow the same pattern for
                        // their own index.
                        id = input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            id
                        )
                    }
                    1 -> {
                        albumId = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            albumId
                        )
                    }
                    2 -> {
                        dateFormatted = input.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            dateFormatted
                        )
                    }
                    3 -> {
                        description = input.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            description
                        )
                    }
                    4 -> {
                        label = input.decodeNullableSerializableElement(
                            descriptor, 4, String.serializer(), label
                        )
                    }
                    5 -> {
                        type = input.decodeNullableSerializableElement(
                            descriptor, 5, String.serializer(), type
                        )
                    }
                    6 -> {
                        title = input.decodeNullableSerializableElement(
                            descriptor, 6, String.serializer(), title
                        )
                    }
                    7 -> {
                        url = input.decodeNullableSerializableElement(
                            descriptor, 7, String.serializer(), url
                        )
                    }
                    8 -> {
                        youTubeId = input.decodeNullableSerializableElement(
                            descriptor, 8, String.serializer(), youTubeId
                        )
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // Runs only after DECODE_DONE, so the decoder finishes the object before Item is
            // built.
            input.endStructure(descriptor)

            // Constructor arguments are positional and must stay in declaration order, or decoded
            // values land in the wrong properties.
            return Item(
                id,
                albumId,
                dateFormatted,
                description,
                label,
                type,
                title,
                url,
                youTubeId
            )
        }
    }
}
