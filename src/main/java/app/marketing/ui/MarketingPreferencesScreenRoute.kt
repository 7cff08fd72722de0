/*
 * Makes the marketing preferences screen a type-safe navigation route and supplies the NavType
 * codecs for its arguments. Each codec writes a value as JSON and then URL-encodes it. Reading
 * from a Bundle or a route string reverses both steps in the opposite order. The companion typeMap
 * lets navigation find these codecs by Kotlin type.
 */
package app.marketing.ui

import android.os.Bundle
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import com.ralravan.consumer.core.model.signin.SignInSource
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import app.common.UrlCodec
import androidx.navigation.NavType

/**
 * Serialization writes this fixed serial name, not the Kotlin package, so moving the class leaves
 * encoded routes unchanged.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.marketingpreferences.view.route.MarketingPreferencesScreenRoute")
data class MarketingPreferencesScreenRoute(val screenConfiguration: ScreenConfiguration) {
    companion object {
        // Navigation argument types, stored as URL-encoded JSON strings
        val typeMap = mapOf(
            typeOf<ScreenConfiguration>() to object : NavType<ScreenConfiguration?>(false) {
                override fun get(bundle: Bundle, key: String): ScreenConfiguration? {
                    val decoded = bundle.getString(key)
                    // A missing key reads as null. Otherwise URL decoding must come before JSON
                    // parsing, because put stored the text in that order.
                    return if (decoded != null) {
                        val urlDecoded = UrlCodec.decodeSafely(decoded)
                        // The nullable serializer lets a stored JSON null come back as null
                        // instead of failing.
                        Json.decodeFromString(ScreenConfiguration.serializer().nullable, urlDecoded)
                    } else null
                }
                override fun parseValue(value: String): ScreenConfiguration? {
                    val urlDecoded = UrlCodec.decodeSafely(value)
                    return Json.decodeFromString(ScreenConfiguration.serializer().nullable, urlDecoded)
                }
                override fun put(bundle: Bundle, key: String, value: ScreenConfiguration?) {
                    val encoded = value?.let { Json.encodeToString(ScreenConfiguration.serializer(), it) }
                    // When the encoded text equals the string null, a null string is stored
                    // instead, so get later returns null for this key.
                    val result = UrlCodec.encode(encoded).takeIf { it != "null" }
                    bundle.putString(key, result)
                }
                // Unlike put, this returns the encoded text unchanged, with no check for null.
                override fun serializeAsValue(value: ScreenConfiguration?): String {
                    val encoded = value?.let { Json.encodeToString(ScreenConfiguration.serializer(), it) }
                    return UrlCodec.encode(encoded)
                }
            },
            typeOf<SignInSource?>() to object : NavType<SignInSource?>(true) {
                override fun get(bundle: Bundle, key: String): SignInSource? {
                    val decoded = bundle.getString(key)
                    return if (decoded != null) {
                        val urlDecoded = UrlCodec.decodeSafely(decoded)
                        Json.decodeFromString(SignInSource.serializer().nullable, urlDecoded)
                    } else null
                }
                override fun parseValue(value: String): SignInSource? {
                    val urlDecoded = UrlCodec.decodeSafely(value)
                    return Json.decodeFromString(SignInSource.serializer().nullable, urlDecoded)
                }
                override fun put(bundle: Bundle, key: String, value: SignInSource?) {
                    val encoded = value?.let { Json.encodeToString(SignInSource.serializer().nullable, it) }
                    val result = UrlCodec.encode(encoded).takeIf { it != "null" }
                    bundle.putString(key, result)
                }
                override fun serializeAsValue(value: SignInSource?): String {
                    val encoded = value?.let { Json.encodeToString(SignInSource.serializer().nullable, it) }
                    return UrlCodec.encode(encoded)
                }
            }
        )
    }
}
