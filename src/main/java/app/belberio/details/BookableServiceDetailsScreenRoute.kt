/*
 * Defines the typed navigation route for the bookable service details screen and the NavType that
 * lets its params travel as a string. Params go to JSON and then through UrlCodec on the way out
 * (put, serializeAsValue), and back the same way in reverse on the way in (parseValue, get), so
 * both directions must share the serializer and codec.
 */
package app.belberio.details

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * This serial name, not the Kotlin package, identifies the route once serialized.
 */
@Serializable
@SerialName("com.ralravan.feature.belberio.bookableservicedetails.view.route.BookableServiceDetailsScreenRoute")
data class BookableServiceDetailsScreenRoute(val params: BookableServiceDetailsParams) {
    companion object {
        /**
         * Pass this map where the route is registered, because without it Navigation cannot
         * convert the params argument to or from a string.
         */
        val typeMap = mapOf(
            typeOf<BookableServiceDetailsParams>() to object : NavType<BookableServiceDetailsParams?>(false) {
                // The nullable serializer turns an encoded JSON null into null instead of failing.
                override fun parseValue(value: String): BookableServiceDetailsParams? {
                    return Json.decodeFromString(
                        BookableServiceDetailsParams.serializer().nullable,
                        UrlCodec.decode(value)
                    )
                }

                override fun put(
                    bundle: Bundle,
                    key: String,
                    value: BookableServiceDetailsParams?
                ) {
                    val encoded = UrlCodec.encode(
                        value?.let { Json.encodeToString(BookableServiceDetailsParams.serializer(), it) }
                    )
                    // A missing value comes back from the codec as "null"; store no string then
                    bundle.putString(
                        key,
                        if (encoded != "null") encoded else null
                    )
                }

                override fun get(
                    bundle: Bundle,
                    key: String
                ): BookableServiceDetailsParams? {
                    // An absent key gives null without decoding.
                    return bundle.getString(key)?.let {
                        Json.decodeFromString(
                            BookableServiceDetailsParams.serializer().nullable,
                            UrlCodec.decode(it)
                        )
                    }
                }

                // Must match put's encoding, since parseValue later reads the string built here.
                override fun serializeAsValue(value: BookableServiceDetailsParams?): String {
                    return UrlCodec.encode(
                        value?.let { Json.encodeToString(BookableServiceDetailsParams.serializer(), it) }
                    )
                }
            }
        )
    }
}
