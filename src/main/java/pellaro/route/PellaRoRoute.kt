/*
 * Defines the serializable route for the quote review destination and a NavType that moves its
 * PellaRoParams through a Bundle or a route string. Writing JSON-encodes the params with
 * kotlinx.serialization and then URL-encodes them through UrlCodec, and reading undoes both steps
 * in reverse order.
 */
package pellaro.route

import android.os.Bundle
import androidx.navigation.NavType
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import app.common.UrlCodec
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Type-safe navigation route for the Request A Quote Review screen.
 */
@Serializable
data class PellaRoRoute(
    val params: PellaRoParams,
) {
    companion object {
        // Stores the params as URL-encoded JSON; a null value is written as a null string.
        val typeMap: Map<KType, NavType<*>> =
            mapOf(
                typeOf<PellaRoParams>() to
                    object : NavType<PellaRoParams?>(
                        isNullableAllowed = false
                    ) {
                        override fun get(
                            bundle: Bundle,
                            key: String,
                        ): PellaRoParams? =
                            bundle.getString(key)?.let {
                                // Decoding runs only when a string is present, so a missing key or
                                // a stored null yields null without touching Json.
                                Json.decodeFromString<PellaRoParams?>(UrlCodec.decodeSafely(it))
                            }

                        override fun parseValue(value: String): PellaRoParams? =
                            Json.decodeFromString<PellaRoParams?>(UrlCodec.decodeSafely(value))

                        override fun put(
                            bundle: Bundle,
                            key: String,
                            value: PellaRoParams?,
                        ) {
                            val encoded = value?.let { Json.encodeToString(it) }
                            val urlEncoded = UrlCodec.encode(encoded)
                            // A result that is exactly the text null is stored as a real null, so
                            // get later finds no string and returns null.
                            bundle.putString(key, if (urlEncoded != "null") urlEncoded else null)
                        }

                        // Builds the string that the navigation library places in the route, and
                        // parseValue must be able to read back whatever this returns.
                        override fun serializeAsValue(value: PellaRoParams?): String {
                            val encoded = value?.let { Json.encodeToString(it) }
                            return UrlCodec.encode(encoded)
                        }
                    },
            )
    }
}
