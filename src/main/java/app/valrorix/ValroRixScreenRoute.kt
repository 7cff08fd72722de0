/*
 * Serializable route carrying ValroRixParams, whose typeMap stores the params as URL-encoded JSON:
 * put and serializeAsValue encode, get and parseValue decode.
 */
package app.valrorix

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import search2.ValroRixParams
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

@Serializable
data class ValroRixScreenRoute(val params: ValroRixParams) {

    companion object {
        private val json = Json.Default

        // Navigation argument type for the params, stored as URL-encoded JSON.
        val typeMap = mapOf(
            typeOf<ValroRixParams>() to object : NavType<ValroRixParams?>(false) {
                // A missing key gives null without decoding; otherwise the string is URL-decoded,
                // then parsed as nullable params.
                override fun get(bundle: Bundle, key: String): ValroRixParams? =
                    bundle.getString(key)?.let { param ->
                        json.decodeFromString(
                            serializer<ValroRixParams?>(),
                            UrlCodec.decodeSafely(param),
                        )
                    }

                // Same decoding as get, so a JSON null literal yields null params.
                override fun parseValue(value: String): ValroRixParams? =
                    json.decodeFromString(
                        serializer<ValroRixParams?>(),
                        UrlCodec.decodeSafely(value),
                    )

                // If the encoded text is exactly "null", the key is stored as null instead of that
                // string.
                override fun put(bundle: Bundle, key: String, value: ValroRixParams?) {
                    bundle.putString(
                        key,
                        UrlCodec.encode(value?.let { json.encodeToString(serializer<ValroRixParams>(), it) })
                            .takeUnless { it == "null" },
                    )
                }

                // Unlike put, returns whatever UrlCodec.encode gives, even for a null value.
                override fun serializeAsValue(value: ValroRixParams?): String =
                    UrlCodec.encode(value?.let { json.encodeToString(serializer<ValroRixParams>(), it) })
            }
        )
    }
}
