/*
 * Declares the typed navigation route for the bookable category services screen. The route carries
 * `BookableCategoryServicesParams`, and a custom `NavType` in `typeMap` lets those params pass
 * through the route string and the saved Bundle. Writing turns the params into JSON and then
 * URL-encodes it with `UrlCodec`. Reading reverses both steps with a nullable serializer. A value
 * decodes to null when its key is missing or its decoded text is JSON null.
 */
package app.dispatch5

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

/**
 * The fixed serial name keeps the route's identity stable even if this class moves to another
 * package.
 */
@Serializable
@SerialName("com.ralravan.feature.belberio.bookablecategoryservices.view.route.BookableCategoryServicesScreenRoute")
data class BookableCategoryServicesScreenRoute(val params: BookableCategoryServicesParams) {
    companion object {
        // The params travel through the navigation route as URL-encoded JSON.
        val typeMap = mapOf(
            typeOf<BookableCategoryServicesParams>() to object : NavType<BookableCategoryServicesParams?>(
                isNullableAllowed = false
            ) {
                // A missing key gives null without decoding. Otherwise the text is URL-decoded,
                // then parsed as JSON.
                override fun get(bundle: Bundle, key: String): BookableCategoryServicesParams? =
                    bundle.getString(key)?.let {
                        Json.decodeFromString(BookableCategoryServicesParams.serializer().nullable, UrlCodec.decode(it))
                    }

                override fun parseValue(value: String): BookableCategoryServicesParams? =
                    Json.decodeFromString(BookableCategoryServicesParams.serializer().nullable, UrlCodec.decode(value))

                override fun put(bundle: Bundle, key: String, value: BookableCategoryServicesParams?) {
                    val encoded = UrlCodec.encode(
                        value?.let { Json.encodeToString(BookableCategoryServicesParams.serializer(), it) }
                    )
                    // If the encoded text is "null", the key is stored as a real null instead of
                    // that literal text. `get` then returns null through `?.let`.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                // Produces the same encoding as `put` but returns it as-is, without the "null"
                // check.
                override fun serializeAsValue(value: BookableCategoryServicesParams?): String =
                    UrlCodec.encode(
                        value?.let { Json.encodeToString(BookableCategoryServicesParams.serializer(), it) }
                    )
            },
        )
    }
}
