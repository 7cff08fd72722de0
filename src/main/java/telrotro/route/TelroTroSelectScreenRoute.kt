/*
 * Defines the type-safe route for the TelroTro selection screen and a NavType that carries its
 * TelroTroSelectParams as a string. On the way in, values are JSON-encoded with
 * kotlinx.serialization and then URL-encoded via UrlCodec. On the way out, they are URL-decoded
 * and then JSON-decoded.
 */
package telrotro.route

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The SerialName fixes the serialized route name, so moving or renaming the class does not change
 * it.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.search.telrotro.view.route.TelroTroSelectScreenRoute")
data class TelroTroSelectScreenRoute(
    val params: TelroTroSelectParams,
) {
    companion object {
        /**
         * Navigation needs this map to carry TelroTroSelectParams inside the route; register
         * the destination with it.
         */
        val typeMap: Map<KType, NavType<*>> = run {
            val json = Json

            mapOf(
                typeOf<TelroTroSelectParams>() to object : NavType<TelroTroSelectParams?>(isNullableAllowed = false) {
                    // A missing bundle entry yields null without any decoding.
                    override fun get(bundle: Bundle, key: String) =
                        bundle.getString(key)
                            ?.let { UrlCodec.decodeSafely(it) }
                            ?.let { nullable -> json.decodeFromString<TelroTroSelectParams?>(nullable) }

                    // Parses values read from the route string by URL-decoding and then
                    // JSON-decoding, the reverse of serializeAsValue.
                    override fun parseValue(value: String): TelroTroSelectParams? =
                        json.decodeFromString<TelroTroSelectParams?>(UrlCodec.decodeSafely(value))

                    override fun put(bundle: Bundle, key: String, value: TelroTroSelectParams?) {
                        // An encoded "null" literal is stored as a missing value
                        bundle.putString(
                            key,
                            UrlCodec.encode(value?.let { json.encodeToString(it) }).let { if (it != "null") it else null }
                        )
                    }

                    // Unlike put, this does not filter out a "null" result.
                    override fun serializeAsValue(value: TelroTroSelectParams?): String =
                        UrlCodec.encode(value?.let { json.encodeToString(it) })
                }
            )
        }
    }
}
