/*
 * Declares the serializable route for the search screen and a custom NavType that carries its
 * SearchParams argument as a string. Writing encodes the params to JSON and then through
 * UrlCodec.encode. Reading reverses this with UrlCodec.decode and then a JSON decode using a
 * nullable serializer. Both get and parseValue share that decode path.
 */
package search.screen

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import search2.SearchParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

@Serializable
@SerialName("com.ralravan.consumer.feature.search.search.view.route.SearchScreenRoute")
data class SearchScreenRoute(
    val params: SearchParams = SearchParams() // The arguments passed down to the screen
) {
    companion object {
        /**
         * Lets the nav graph route with, and serialise/deserialise, the nested [SearchParams] argument.
         */
        val typeMap = mapOf(
            typeOf<SearchParams>() to object : NavType<SearchParams?>(isNullableAllowed = false) {
                // A missing key yields null without any decoding.
                override fun get(bundle: Bundle, key: String): SearchParams? =
                    bundle.getString(key)?.let {
                        Json.decodeFromString(SearchParams.serializer().nullable, UrlCodec.decode(it))
                    }

                override fun parseValue(value: String): SearchParams? =
                    Json.decodeFromString(SearchParams.serializer().nullable, UrlCodec.decode(value))

                override fun put(bundle: Bundle, key: String, value: SearchParams?) {
                    val encoded = UrlCodec.encode(value?.let { Json.encodeToString(SearchParams.serializer(), it) })
                    // An encoded result equal to the text null is stored as an absent string, so
                    // get later returns null instead of decoding it.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                // Produces the same string that put stores, so parseValue can read it back.
                override fun serializeAsValue(value: SearchParams?): String =
                    UrlCodec.encode(value?.let { Json.encodeToString(SearchParams.serializer(), it) })
            }
        )
    }
}
