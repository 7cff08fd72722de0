/*
 * Defines the search results navigation route, whose four arguments are all optional. The
 * companion's typeMap makes Navigation store the two custom types as URL-encoded JSON strings.
 * fromSavedStateHandle reads the route back with that map and adds deep-link job params when a
 * category and a location are both present.
 */
package app.searchresults

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequestParams

import app.common.UrlCodec

import kotlin.reflect.KType
import kotlin.reflect.typeOf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@Serializable
@SerialName("com.ralravan.consumer.feature.search.searchresults.view.route.SearchResultsScreenRoute")
data class SearchResultsScreenRoute(
    val params: JobRequestParams? = null,
    val imageObjects: ImageObjects? = null,
    val categoryName: String? = null,
    val location: String? = null
) {
    companion object {
        /**
         * Passed to toRoute below, so the nullable JobRequestParams and ImageObjects arguments can
         * be decoded from the saved state.
         */
        val typeMap: Map<KType, NavType<*>> = mapOf(
            typeOf<JobRequestParams?>() to serializableNavType<JobRequestParams?>(),
            typeOf<ImageObjects?>() to serializableNavType<ImageObjects?>()
        )

        // Stores the value as URL-encoded JSON; a null value is stored as a null string.
        private inline fun <reified T> serializableNavType(): NavType<T> =
            object : NavType<T>(true) {
                override fun get(bundle: Bundle, key: String): T? =
                    bundle.getString(key)?.let { Json.decodeFromString(serializer<T>(), UrlCodec.decode(it)) }

                override fun parseValue(value: String): T =
                    Json.decodeFromString(serializer<T>(), UrlCodec.decode(value))

                override fun put(bundle: Bundle, key: String, value: T) {
                    val encoded = UrlCodec.encode(value?.let { Json.encodeToString(serializer<T>(), it) })
                    // When the encoding gives the literal text null, a null string is put instead,
                    // so get later finds no string and returns null rather than decoding.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                override fun serializeAsValue(value: T): String =
                    UrlCodec.encode(value?.let { Json.encodeToString(serializer<T>(), it) })
            }

        @JvmStatic
        fun SavedStateHandle.fromSavedStateHandle(): SearchResultsScreenRoute {
            // Decodes all four arguments, using typeMap for the two JSON-encoded types.
            val initial = toRoute<SearchResultsScreenRoute>(typeMap)

            // With both a category and a location, deep-link params are built unless already present.
            val categoryName = initial.categoryName ?: return initial
            val locationValue = initial.location ?: return initial

            // Params that are already a DeepLinkJobRequest are kept as they are, so reading the
            // same handle again gives the same route.
            return if (initial.params is JobRequestParams.DeepLinkJobRequest) {
                initial
            } else {
                // Only params changes, because the other fields are copied with their current
                // values. For example, category "C" and location "L" give DeepLinkJobRequest("C",
                // "L").
                initial.copy(
                    params =
                        JobRequestParams.DeepLinkJobRequest(
                            categoryName,
                            locationValue
                        ),
                    categoryName = categoryName,
                    location = locationValue,
                    imageObjects = initial.imageObjects
                )
            }
        }
    }
}
