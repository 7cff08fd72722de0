/*
 * Defines the type-safe navigation route to the booked-job screen and the NavType that carries its
 * BookedJobParams argument. The params travel as JSON text that is URL-encoded when written and
 * decoded again before parsing, both in the route string and in the Bundle.
 */
package app.prileno.route

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.job.BookedJobParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

@Serializable
@SerialName("com.ralravan.consumer.feature.jobdetails.prileno.view.route.PrileNoScreenRoute")
data class PrileNoScreenRoute(
    val params: BookedJobParams,
) {
    companion object {
        private val json = Json.Default

        // Navigation argument type for [params], carried as an encoded JSON string.
        @JvmField
        val typeMap = mapOf(
            typeOf<BookedJobParams>() to object : NavType<BookedJobParams?>(isNullableAllowed = false) {
                override fun parseValue(value: String): BookedJobParams? =
                    json.decodeFromString(BookedJobParams.serializer().nullable, UrlCodec.decodeSafely(value))

                override fun get(bundle: Bundle, key: String): BookedJobParams? =
                    bundle.getString(key)?.let { parseValue(it) }

                // A serialized form of "null" is stored as a null string, so get then returns null
                // without parsing.
                override fun put(bundle: Bundle, key: String, value: BookedJobParams?) =
                    bundle.putString(key, serializeAsValue(value).takeIf { it != "null" })

                override fun serializeAsValue(value: BookedJobParams?): String =
                    UrlCodec.encode(value?.let { json.encodeToString(BookedJobParams.serializer(), it) })
            },
        )
    }
}
