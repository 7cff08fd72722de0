/*
 * Defines the navigation route for the search filter, which carries a job request and an optional
 * set of images. The companion map links each argument's Kotlin type to a custom NavType. Each
 * NavType writes its value as JSON with kotlinx.serialization and then passes the text through
 * NavArgumentCodec.encode; reading runs NavArgumentCodec.decodeSafely first and then JSON
 * decoding. In a Bundle the value is kept as a string, and a null value is stored as an absent
 * string.
 */
package searchfilter.view.route

import android.os.Bundle
import androidx.navigation.NavType
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import app.navigation.NavArgumentCodec

@Serializable
@SerialName("com.ralravan.consumer.feature.search.searchfilter.view.route.SearchFilterScreenRoute")
data class SearchFilterScreenRoute(
    val jobRequest: JobRequest,
    val imageObjects: ImageObjects?,
) {
    companion object {
        /**
         * Keys are KTypes, and nullability is part of a KType, so each key must match its
         * property's declared type exactly: JobRequest as non-null, ImageObjects as nullable.
         */
        val typeSerializers = mapOf(
            typeOf<JobRequest>() to
                object : NavType<JobRequest?>(false) {
                    override fun serializeAsValue(value: JobRequest?): String {
                        return NavArgumentCodec.encode(
                            value?.let { Json.encodeToString(JobRequest.serializer(), it) }
                        )
                    }

                    override fun parseValue(value: String): JobRequest? {
                        // Decoding uses the nullable serializer, so a JSON null text becomes null;
                        // malformed JSON makes Json.decodeFromString throw.
                        val bridgedValue = Json.decodeFromString(
                            JobRequest.serializer().nullable,
                            NavArgumentCodec.decodeSafely(value),
                        )
                        return bridgedValue
                    }

                    override fun put(bundle: Bundle, key: String, value: JobRequest?) {
                        val encodedValue = NavArgumentCodec.encode(
                            value?.let { Json.encodeToString(JobRequest.serializer(), it) }
                        )
                        // A null value comes back as the literal "null"; store it as an absent string
                        bundle.putString(key, if (encodedValue != "null") encodedValue else null)
                    }

                    override fun get(bundle: Bundle, key: String): JobRequest? {
                        // A missing key, or a null stored by put, returns null without decoding
                        // anything.
                        val encodedValue = bundle.getString(key) ?: return null
                        val bridgedValue = Json.decodeFromString(
                            JobRequest.serializer().nullable,
                            NavArgumentCodec.decodeSafely(encodedValue),
                        )
                        return bridgedValue
                    }
                },
            typeOf<ImageObjects?>() to
                object : NavType<ImageObjects?>(true) {
                    override fun serializeAsValue(value: ImageObjects?): String {
                        return NavArgumentCodec.encode(
                            value?.let { Json.encodeToString(ImageObjects.serializer().nullable, it) }
                        )
                    }

                    override fun parseValue(value: String): ImageObjects? {
                        val bridgedValue = Json.decodeFromString(
                            ImageObjects.serializer().nullable,
                            NavArgumentCodec.decodeSafely(value),
                        )
                        return bridgedValue
                    }

                    override fun put(bundle: Bundle, key: String, value: ImageObjects?) {
                        val encodedValue = NavArgumentCodec.encode(
                            value?.let { Json.encodeToString(ImageObjects.serializer().nullable, it) }
                        )
                        // A null value comes back as the literal "null"; store it as an absent string
                        bundle.putString(key, if (encodedValue != "null") encodedValue else null)
                    }

                    override fun get(bundle: Bundle, key: String): ImageObjects? {
                        val encodedValue = bundle.getString(key) ?: return null
                        val bridgedValue = Json
                            .decodeFromString(ImageObjects.serializer().nullable, NavArgumentCodec.decodeSafely(encodedValue))
                        return bridgedValue
                    }
                },
        )
    }
}
