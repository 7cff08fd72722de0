/*
 * Defines a serializable navigation route that carries a Gallery, plus the typeMap that tells
 * Navigation how to store it. A gallery travels as JSON text that has been URL-encoded with
 * UrlCodec, both in bundles and as a route string value. Reading reverses the steps: it
 * URL-decodes first, then parses the JSON.
 */
package photogallery.route

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.trade.Gallery
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

@Serializable
data class PhotoGalleryScreenRoute(val gallery: Gallery) {

    companion object {
        /**
         * Register this map along with the route so that the Gallery argument uses this NavType.
         */
        val typeMap = mapOf(
            typeOf<Gallery>() to object : NavType<Gallery?>(
                isNullableAllowed = false
            ) {
                override fun put(bundle: Bundle, key: String, value: Gallery?) {
                    val encoded = UrlCodec.encode(value?.let { Json.encodeToString(Gallery.serializer(), it) })
                    // A missing gallery is encoded as the literal "null"; store it as no value.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                override fun get(bundle: Bundle, key: String): Gallery? {
                    // If the key is missing, the result is null and no decoding happens.
                    return bundle.getString(key)?.let {
                        Json.decodeFromString(Gallery.serializer().nullable, UrlCodec.decode(it))
                    }
                }

                override fun parseValue(value: String): Gallery? {
                    // The serializer is nullable, so the JSON text null decodes to null and does
                    // not throw.
                    return Json.decodeFromString(Gallery.serializer().nullable, UrlCodec.decode(value))
                }

                override fun serializeAsValue(value: Gallery?): String {
                    return UrlCodec.encode(value?.let { Json.encodeToString(Gallery.serializer(), it) })
                }
            }
        )
    }
}
