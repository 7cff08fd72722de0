/*
 * Serializable route for the trade graph that carries a trade name and optional params. The params
 * travel as URL-encoded JSON: the custom NavType encodes them in put and serializeAsValue and
 * decodes them in get and parseValue. serializersByType is what hands this NavType to the
 * navigation library through the graph's typeMap.
 */
package app.solmerex.navigation

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Serializable
internal data class SolmeRexGraphRoute(
    val tradeName: String,
    val params: SolmeRexParams? = null
) {
    companion object {
        /**
         * Both encoding and decoding use these same default Json settings, so params written by
         * put or serializeAsValue are read back by get or parseValue with the same format.
         */
        private val json = Json.Default
        /**
         * The true argument marks the type nullable, so a route without params is accepted.
         */
        private val paramsNavType = object : NavType<SolmeRexParams?>(true) {
            override fun get(
                bundle: Bundle,
                key: String
            ): SolmeRexParams? {
                // A missing bundle entry returns null before any decoding; put stores null params
                // as such a missing value.
                val encodedParams = bundle.getString(key) ?: return null
                return json.decodeFromString<SolmeRexParams?>(
                    deserializer = SolmeRexParams.serializer().nullable,
                    string = UrlCodec.decodeSafely(encodedParams)
                )
            }

            override fun parseValue(value: String): SolmeRexParams? {
                return json.decodeFromString<SolmeRexParams?>(
                    deserializer = SolmeRexParams.serializer().nullable,
                    string = UrlCodec.decodeSafely(value)
                )
            }

            override fun put(
                bundle: Bundle,
                key: String,
                value: SolmeRexParams?
            ) {
                // For null params the let block is skipped and UrlCodec.encode receives null
                // directly.
                val encodedParams = UrlCodec.encode(value?.let {
                    json.encodeToString<SolmeRexParams?>(
                        serializer = SolmeRexParams.serializer().nullable,
                        value = it
                    )
                })
                // An encoded "null" is stored as a missing value
                bundle.putString(key, if (encodedParams != "null") encodedParams else null)
            }

            // Uses the same encoding as put but returns the string and has no special case for the
            // text null.
            override fun serializeAsValue(value: SolmeRexParams?): String {
                return UrlCodec.encode(value?.let {
                    json.encodeToString<SolmeRexParams?>(
                        serializer = SolmeRexParams.serializer().nullable,
                        value = it
                    )
                })
            }
        }
        /**
         * Lookup is by the exact nullable type, so the key must stay SolmeRexParams?.
         */
        val serializersByType: Map<KType, NavType<*>> = mapOf(
            Pair(typeOf<SolmeRexParams?>(), paramsNavType)
        )
    }
}
