package app.chat.mapping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.getstream.chat.android.client.api2.model.requests.FlagMessageRequest
import io.getstream.chat.android.client.api2.model.requests.FlagRequest
import io.getstream.chat.android.client.api2.model.requests.FlagUserRequest
import java.lang.reflect.Type

/**
 * Moshi adapter factory for FlagRequest.
 *
 * Serializes a FlagMessageRequest or FlagUserRequest with the adapter of its
 * concrete class. Reading a FlagRequest is not supported: the value is skipped
 * and null is returned. Any other type is left to the other factories.
 */
object FlagRequestAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi,
    ): JsonAdapter<*>? =
        when (type) {
            // Only the exact FlagRequest type matches. The concrete subclasses return null here,
            // so the moshi.adapter calls in toJson get other adapters and do not loop back into
            // this one.
            FlagRequest::class.java -> FlagRequestJsonAdapter(moshi)
            else -> null
        }

    private class FlagRequestJsonAdapter(
        private val moshi: Moshi,
    ) : JsonAdapter<FlagRequest>() {
        override fun fromJson(reader: JsonReader): FlagRequest? {
            // The whole value is consumed so the reader stays positioned after it, even though
            // nothing is built from it.
            reader.skipValue()
            return null
        }

        override fun toJson(
            writer: JsonWriter,
            value: FlagRequest?,
        ) {
            // A value that is neither subclass, including null, writes nothing.
            when (value) {
                is FlagMessageRequest -> {
                    moshi
                        .adapter(FlagMessageRequest::class.java)
                        .toJson(writer, value)
                }
                is FlagUserRequest -> {
                    moshi
                        .adapter(FlagUserRequest::class.java)
                        .toJson(writer, value)
                }
            }
        }
    }
}
