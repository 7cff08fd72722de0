/*
 * Defines the type-safe navigation route for registration, whose only argument is a nullable
 * SignInSource. Its typeMap supplies a nullable NavType that stores the argument in a Bundle as a
 * string and parses it back through UrlCodec and JSON.
 */
package fp

import android.os.Bundle
import androidx.navigation.NavType
import com.ralravan.consumer.core.model.signin.SignInSource
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import app.common.UrlCodec

/**
 * Navigation builds the route pattern from this serial name, so renaming it changes the route.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.registration.view.route.RegistrationScreenRoute")
data class RegistrationScreenRoute(
    val signInSource: SignInSource?,
) {
    companion object {
        // Lets navigation carry SignInSource as URL-encoded JSON.
        @JvmField
        val typeMap: Map<KType, NavType<SignInSource?>> = mapOf(
            typeOf<SignInSource?>() to object : NavType<SignInSource?>(true) {
                override fun get(bundle: Bundle, key: String): SignInSource? {
                    // A missing key yields null without decoding.
                    val value = bundle.getString(key) ?: return null
                    return Json.decodeFromString(SignInSource.serializer().nullable, UrlCodec.decode(value))
                }

                override fun parseValue(value: String): SignInSource? =
                    Json.decodeFromString(SignInSource.serializer().nullable, UrlCodec.decode(value))

                override fun put(bundle: Bundle, key: String, value: SignInSource?) {
                    val json = if (value != null) Json.encodeToString(SignInSource.serializer().nullable, value) else null
                    val encoded = UrlCodec.encode(json)
                    // An encoded text equal to "null" is stored as no string, so get returns null
                    // for it.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                // Unlike put, this keeps an encoded "null" string as is.
                override fun serializeAsValue(value: SignInSource?): String {
                    val json = if (value != null) Json.encodeToString(SignInSource.serializer().nullable, value) else null
                    return UrlCodec.encode(json)
                }
            },
        )
    }
}
