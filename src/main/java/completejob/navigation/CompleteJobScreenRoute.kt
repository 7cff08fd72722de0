/*
 * Declares the complete-job navigation route and the argument type that carries its
 * CompleteJobParams as URL-encoded JSON. Writes go through the params serializer and then
 * UrlCodec.encode. Reads reverse this with UrlCodec.decode and a nullable deserializer, so a JSON
 * null comes back as null.
 */
package completejob.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.ralravan.consumer.core.model.job.CompleteJobParams
import app.common.UrlCodec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The serial name sets the route's identity independently of this class's package.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.completejob.view.route.CompleteJobScreenRoute")
data class CompleteJobScreenRoute(
    val params: CompleteJobParams,
) {
    companion object {
        // Navigation argument type that carries CompleteJobParams as encoded JSON.
        @JvmField
        val typeMap: Map<KType, NavType<*>> = mapOf(
            typeOf<CompleteJobParams>() to object : NavType<CompleteJobParams?>(false) {
                override fun get(bundle: Bundle, key: String): CompleteJobParams? {
                    // A missing or null string returns null without decoding.
                    val value = bundle.getString(key) ?: return null
                    return Json.decodeFromString(CompleteJobParams.serializer().nullable, UrlCodec.decode(value))
                }

                override fun parseValue(value: String): CompleteJobParams? =
                    Json.decodeFromString(CompleteJobParams.serializer().nullable, UrlCodec.decode(value))

                override fun put(bundle: Bundle, key: String, value: CompleteJobParams?) {
                    val encoded = UrlCodec.encode(
                        value?.let { Json.encodeToString(CompleteJobParams.serializer(), it) }
                    )
                    // Encoded text equal to "null" is stored as a null string, so get later
                    // returns null through its early exit.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                // Builds the same encoded text as put, and parseValue reverses it.
                override fun serializeAsValue(value: CompleteJobParams?): String =
                    UrlCodec.encode(value?.let { Json.encodeToString(CompleteJobParams.serializer(), it) })
            }
        )
    }
}
