/*
 * Defines a serializable navigation route that carries AddTradesParams and a result key, together
 * with the NavType needed to move the non-primitive params argument. The NavType turns params into
 * JSON and passes that JSON through UrlCodec. put and serializeAsValue encode, while get and
 * parseValue decode with the matching serializer. Both directions must stay symmetric, or values
 * written into a Bundle or route string will fail to parse back.
 */
package app.addtrades.view

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.job.AddTradesParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@Serializable
@SerialName("com.ralravan.consumer.feature.addtrades.view.route.AddTradesScreenRoute")
data class AddTradesScreenRoute(
    val params: AddTradesParams,
    val resultKey: String
) {
    companion object {
        val typeMap: Map<KType, NavType<*>> = mapOf(
            typeOf<AddTradesParams>() to object : NavType<AddTradesParams?>(isNullableAllowed = false) {
                override fun get(bundle: Bundle, key: String): AddTradesParams? {
                    // A key that is absent from the Bundle yields null instead of an exception.
                    val encoded = bundle.getString(key) ?: return null
                    // URL-decodes first and then parses with the nullable serializer, so JSON text
                    // of null also comes back as null.
                    return Json.decodeFromString(AddTradesParams.serializer().nullable, UrlCodec.decode(encoded))
                }

                override fun parseValue(value: String): AddTradesParams? =
                    Json.decodeFromString(AddTradesParams.serializer().nullable, UrlCodec.decode(value))

                override fun put(bundle: Bundle, key: String, value: AddTradesParams?) {
                    // A null value skips JSON encoding entirely and hands null to UrlCodec.encode.
                    val encoded = UrlCodec.encode(value?.let { Json.encodeToString(AddTradesParams.serializer(), it) })
                    // A missing value is stored as null rather than the literal text "null".
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                // Must encode exactly as put does, because parseValue reads this string back.
                override fun serializeAsValue(value: AddTradesParams?): String =
                    UrlCodec.encode(value?.let { Json.encodeToString(AddTradesParams.serializer(), it) })
            }
        )
    }
}
