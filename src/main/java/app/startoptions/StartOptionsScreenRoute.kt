/*
 * Type-safe navigation route carrying an address and a category, with custom NavTypes that move
 * each value through bundles and route strings as URL-encoded JSON. Writing JSON-encodes with the
 * non-nullable serializer and then URL-encodes. Reading URL-decodes and then decodes with the
 * nullable serializer, so a JSON null literal reads back as null. typeMap pairs each argument type
 * with the NavType that handles it.
 */
package app.startoptions

import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import androidx.navigation.NavType
import android.os.Bundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf
import app.common.UrlCodec

/**
 * The fixed serial name keeps the route's serialized identity independent of this class's package.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.search.startoptions.view.route.StartOptionsScreenRoute")
data class StartOptionsScreenRoute(
    val address: Address,
    val category: SelectedCategory,
) {
    companion object {
        val typeMap = mapOf(
            typeOf<Address>() to addressNavType(),
            typeOf<SelectedCategory>() to categoryNavType(),
        )

        private fun categoryNavType(): NavType<SelectedCategory?> {
            // The type parameter is nullable, but nulls are not allowed for the argument.
            return object : NavType<SelectedCategory?>(isNullableAllowed = false) {
                override fun get(bundle: Bundle, key: String): SelectedCategory? {
                    // A missing key yields null rather than throwing.
                    return bundle.getString(key)?.let {
                        Json.decodeFromString(SelectedCategory.serializer().nullable, UrlCodec.decode(it))
                    }
                }

                override fun parseValue(value: String): SelectedCategory? {
                    // Receives the raw route-string segment, so it must URL-decode before parsing
                    // JSON.
                    return Json.decodeFromString(SelectedCategory.serializer().nullable, UrlCodec.decode(value))
                }

                override fun put(bundle: Bundle, key: String, value: SelectedCategory?) {
                    // A null value skips JSON encoding and reaches UrlCodec.encode as null.
                    val encoded = UrlCodec.encode(value?.let { Json.encodeToString(SelectedCategory.serializer(), it) })
                    // An encoded "null" is stored as a missing value
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                /**
                 * Must produce text that parseValue accepts, since route strings round-trip
                 * through this pair.
                 */
                override fun serializeAsValue(value: SelectedCategory?): String =
                    UrlCodec.encode(value?.let { Json.encodeToString(SelectedCategory.serializer(), it) })
            }
        }

        /**
         * Mirrors categoryNavType for Address; put and serializeAsValue must keep the same encode
         * order that get and parseValue reverse.
         */
        private fun addressNavType() =
            object : NavType<Address?>(isNullableAllowed = false) {
                override fun get(bundle: Bundle, key: String): Address? {
                    return bundle.getString(key)?.let {
                        Json.decodeFromString(Address.serializer().nullable, UrlCodec.decode(it))
                    }
                }

                override fun parseValue(value: String): Address? {
                    return Json.decodeFromString(Address.serializer().nullable, UrlCodec.decode(value))
                }

                override fun put(bundle: Bundle, key: String, value: Address?) {
                    val encoded = UrlCodec.encode(value?.let { Json.encodeToString(Address.serializer(), it) })
                    // An encoded "null" is stored as a missing value
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                override fun serializeAsValue(value: Address?): String =
                    UrlCodec.encode(value?.let { Json.encodeToString(Address.serializer(), it) })
            }
    }
}
