/*
 * Defines the typed navigation route for the call screen and the custom NavType that lets
 * Navigation store its CallParams argument as a string. Writing turns params into JSON and then
 * URL-encodes it. Reading decodes the URL text and parses the JSON back. argumentTypes maps the
 * CallParams type to this NavType, and it is the map to hand over when the route is registered.
 */
package app.call2

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.call.CallParams
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

@Serializable
data class CallScreenRoute(val params: CallParams) {
    companion object {
        // Carries CallParams through navigation as URL-encoded JSON
        private val argumentType = object : NavType<CallParams?>(
            isNullableAllowed = false,
        ) {
            // Returns null when the key is missing or holds a null string.
            override fun get(bundle: Bundle, key: String): CallParams? =
                bundle.getString(key)
                    ?.let { Json.decodeFromString(CallParams.serializer().nullable, UrlCodec.decodeSafely(it)) }

            // Decoding uses the nullable serializer, so a JSON null yields null params instead of
            // failing.
            override fun parseValue(value: String): CallParams? =
                Json.decodeFromString(CallParams.serializer().nullable, UrlCodec.decodeSafely(value))

            override fun put(bundle: Bundle, key: String, value: CallParams?) {
                // If the encoded text equals "null", a null string is stored instead, and get then
                // returns null for it.
                bundle.putString(
                    key,
                    UrlCodec.encode(value?.let { Json.encodeToString(CallParams.serializer(), it) })
                        .takeUnless { it == ("null") },
                )
            }

            override fun serializeAsValue(value: CallParams?): String =
                UrlCodec.encode(value?.let { Json.encodeToString(CallParams.serializer(), it) })
        }
        /**
         * Keyed by the non-null CallParams type, matching the property type declared on the route.
         */
        val argumentTypes = mapOf(typeOf<CallParams>() to argumentType)
    }
}
