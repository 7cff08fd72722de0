/*
 * Defines the type-safe route for the reviews screen and custom NavTypes so its optional filter
 * and category arguments can travel as strings. Each NavType serializes the value to JSON, passes
 * the text through NavArgumentCodec, and reverses both steps when reading from a Bundle or parsing
 * a route string. typeMap exposes these types to code that registers the destination.
 * fromSavedStateHandle rebuilds the route with the same types, which keeps writing and reading
 * symmetric.
 */
package app.reviews2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute
import app.navigation.NavArgumentCodec
import com.ralravan.consumer.core.model.review.CategoryOption
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Serializable
data class ReviewsScreenRoute(
    val tradeId: Long,
    val tradeName: String,
    val sortOption: ReviewSortOption? = null,
    val filterOptions: ReviewFilterOptions? = null,
    val categoryFilterOptions: List<CategoryOption>? = null,
) {
    companion object {
        // Nav types that carry the complex arguments as encoded JSON strings
        private val argumentSerializers = mapOf<KType, NavType<*>>(
            typeOf<ReviewFilterOptions?>() to object : NavType<ReviewFilterOptions?>(isNullableAllowed = true) {
                override fun get(bundle: Bundle, key: String): ReviewFilterOptions? {
                    // A missing key or a stored null string yields null without any decoding.
                    val value = bundle.getString(key) ?: return null
                    // The codec is undone first, then the JSON is parsed; this is the reverse of
                    // the order used in put.
                    return Json.decodeFromString(
                        ReviewFilterOptions.serializer().nullable,
                        NavArgumentCodec.decode(value)
                    )
                }

                override fun parseValue(value: String): ReviewFilterOptions? =
                    Json.decodeFromString(
                        ReviewFilterOptions.serializer().nullable,
                        NavArgumentCodec.decode(value)
                    )

                override fun put(bundle: Bundle, key: String, value: ReviewFilterOptions?) {
                    // For a null value the JSON step is skipped, and NavArgumentCodec.encode
                    // receives null.
                    val encoded = NavArgumentCodec.encode(
                        value?.let { Json.encodeToString(ReviewFilterOptions.serializer().nullable, it) }
                    )
                    // An encoded result equal to the literal "null" is stored as a null string, so
                    // get returns null early instead of decoding it.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                // Mirrors put but returns the encoded text unchanged, without the "null" check.
                override fun serializeAsValue(value: ReviewFilterOptions?): String =
                    NavArgumentCodec.encode(
                        value?.let { Json.encodeToString(ReviewFilterOptions.serializer().nullable, it) }
                    )
            },
            typeOf<List<CategoryOption>?>() to object : NavType<List<CategoryOption>?>(isNullableAllowed = true) {
                // Same scheme as the filter type, using a list serializer of CategoryOption
                // wrapped as nullable.
                override fun get(bundle: Bundle, key: String): List<CategoryOption>? {
                    val value = bundle.getString(key) ?: return null
                    return Json.decodeFromString(
                        ListSerializer(CategoryOption.serializer()).nullable,
                        NavArgumentCodec.decode(value)
                    )
                }

                override fun parseValue(value: String): List<CategoryOption>? =
                    Json.decodeFromString(
                        ListSerializer(CategoryOption.serializer()).nullable,
                        NavArgumentCodec.decode(value)
                    )

                override fun put(bundle: Bundle, key: String, value: List<CategoryOption>?) {
                    val encoded = NavArgumentCodec.encode(
                        value?.let { Json.encodeToString(ListSerializer(CategoryOption.serializer()).nullable, it) }
                    )
                    // As with the filter, a "null" result becomes a missing value, so get
                    // short-circuits to null.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                override fun serializeAsValue(value: List<CategoryOption>?): String =
                    NavArgumentCodec.encode(
                        value?.let { Json.encodeToString(ListSerializer(CategoryOption.serializer()).nullable, it) }
                    )
            },
        )

        /**
         * Read-only access to the same map, for callers that declare this route in a navigation
         * graph.
         */
        val typeMap: Map<KType, NavType<*>> get() = argumentSerializers

        /**
         * Without the custom types, the filter and category arguments could not be decoded from
         * saved state.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewsScreenRoute {
            return savedStateHandle.toRoute<ReviewsScreenRoute>(argumentSerializers)
        }
    }
}
