/*
 * Navigation route whose only argument is AddPhotosParams. typeMap gives navigation a NavType that
 * stores the params as URL-encoded JSON text, both in Bundles and in route strings.
 */
package addphotos.view

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.search.AddPhotosParams
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Serializable
@SerialName("com.ralravan.consumer.feature.search.addphotos.view.route.AddPhotosScreenRoute")
data class AddPhotosScreenRoute(
    val params: AddPhotosParams,
    ) {
    companion object {
        /**
         * Pass this map to navigation so it can turn AddPhotosParams to and from text; the key is
         * the non-null type, while the NavType itself is declared nullable.
         */
        val typeMap = mapOf(
            typeOf<AddPhotosParams>() to object : NavType<AddPhotosParams?>(false) {
                // A missing key returns null without decoding anything.
                override fun get(bundle: Bundle, key: String): AddPhotosParams? =
                    bundle.getString(key)?.let {
                        // The nullable serializer lets stored JSON text "null" decode to null
                        // instead of failing.
                        Json.decodeFromString(AddPhotosParams.serializer().nullable, UrlCodec.decode(it))
                    }

                // Reads a value taken from a route string, so it must undo exactly what
                // serializeAsValue produced.
                override fun parseValue(value: String): AddPhotosParams? =
                    Json.decodeFromString(AddPhotosParams.serializer().nullable, UrlCodec.decode(value))

                override fun put(bundle: Bundle, key: String, value: AddPhotosParams?) {
                    val encoded = UrlCodec.encode(value?.let { Json.encodeToString(AddPhotosParams.serializer(), it) })
                    // An encoded null comes back as the text "null"; store it as no value instead.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                // Unlike put, this keeps whatever text UrlCodec.encode returns for null, and
                // parseValue reads it back with the nullable serializer.
                override fun serializeAsValue(value: AddPhotosParams?): String =
                    UrlCodec.encode(value?.let { Json.encodeToString(AddPhotosParams.serializer(), it) })
            },
        )
    }
}
