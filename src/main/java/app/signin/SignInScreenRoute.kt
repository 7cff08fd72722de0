/*
 * Defines the type-safe navigation route for sign-in, carrying an optional SignInSource. typeMap
 * supplies a NavType that moves that argument between objects, Bundle entries and route strings.
 * It JSON-encodes the argument with kotlinx.serialization and passes the text through UrlCodec.
 * The navigation graph needs typeMap to handle this custom argument type.
 */
package app.signin

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.signin.SignInSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@Serializable
@SerialName("com.ralravan.consumer.feature.signin.view.route.SignInScreenRoute")
data class SignInScreenRoute(val signInSource: SignInSource? = null) {

    companion object {
        private val json: Json = Json.Default
        val typeMap: Map<KType, NavType<*>> = mapOf(
            typeOf<SignInSource?>() to object : NavType<SignInSource?>(true) {
                override fun get(
                    bundle: Bundle,
                    key: String,
                ): SignInSource? {
                    // A missing key yields null without any decoding.
                    val nullableSerializedValue = bundle.getString(key)
                    return nullableSerializedValue?.let {
                        json.decodeFromString(
                            SignInSource.serializer().nullable,
                            UrlCodec.decodeSafely(it),
                        )
                    }
                }

                // The nullable serializer lets a JSON null in the route string decode to null.
                override fun parseValue(value: String): SignInSource? =
                    json.decodeFromString(
                        SignInSource.serializer().nullable,
                        UrlCodec.decodeSafely(value),
                    )

                override fun put(
                    bundle: Bundle,
                    key: String,
                    value: SignInSource?,
                ) {
                    // A null source stays null here rather than becoming JSON text.
                    val serializedValue = value?.let { json.encodeToString(SignInSource.serializer().nullable, it) }
                    // An encoded missing value is stored as an absent string
                    bundle.putString(key, UrlCodec.encode(serializedValue).takeIf { it != "null" })
                }

                // Unlike put, this returns the encoded text even when it equals "null".
                override fun serializeAsValue(value: SignInSource?): String {
                    val serializedValue = value?.let { json.encodeToString(SignInSource.serializer().nullable, it) }
                    return UrlCodec.encode(serializedValue)
                }
            },
        )
    }
}
