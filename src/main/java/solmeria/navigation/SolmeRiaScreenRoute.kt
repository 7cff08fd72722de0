/*
 * Navigation route that carries AddTradesParams. Its typeMap supplies a NavType that stores the
 * params as URL-encoded JSON text. put and serializeAsValue turn the value into JSON and then
 * URL-encode it. get and parseValue reverse this by URL-decoding first and then parsing the JSON.
 */
package solmeria.navigation

import android.os.Bundle
import app.common.UrlCodec
import com.ralravan.consumer.core.model.job.AddTradesParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import androidx.navigation.NavType
import kotlin.reflect.typeOf

/**
 * SerialName gives the route a fixed serial name that does not follow this class's package.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.solmeria.view.route.SolmeRiaScreenRoute")
data class SolmeRiaScreenRoute(val params: AddTradesParams) {

    companion object {
        val typeMap = mapOf(
            typeOf<AddTradesParams>() to object : NavType<AddTradesParams?>(false) {

                override fun put(bundle: Bundle, key: String, value: AddTradesParams?) {
                    val encoded = UrlCodec.encode(value?.let { Json.encodeToString(it) })
                    // An encoded "null" is stored as a missing value.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                // A missing key gives null; the stored string is URL-decoded before JSON parsing,
                // undoing put.
                override fun get(bundle: Bundle, key: String): AddTradesParams? {
                    return bundle.getString(key)
                        ?.let { UrlCodec.decode(it) }
                        ?.let { Json.decodeFromString<AddTradesParams?>(it) }
                }

                // Unlike get, this has no null short-circuit: the text is always decoded and
                // parsed, so a JSON null gives null.
                override fun parseValue(value: String): AddTradesParams? =
                    Json.decodeFromString<AddTradesParams?>(UrlCodec.decode(value))

                // Uses the same encoding as put, but the text "null" is returned as is instead of
                // becoming a missing value.
                override fun serializeAsValue(value: AddTradesParams?) = UrlCodec.encode(value?.let { Json.encodeToString(it) })
            }
        )
    }
}
