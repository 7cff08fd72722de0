/*
 * Describes a navigation destination as a serializable data class and supplies the NavTypes needed
 * to carry its model-typed arguments. Each NavType turns a value into JSON with
 * kotlinx.serialization, passes that text through encode, and stores it as a string. Reading runs
 * decodeSafely and then JSON decoding. put and get work on a Bundle, while parseValue and
 * serializeAsValue work on the string form of an argument. getZendeNex hands typeMap to toRoute so
 * the saved arguments can be rebuilt into a ZendeNexScreenRoute.
 */
package app.viewmodel.dispatch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute
import app.common.UrlCodec.decodeSafely
import app.common.UrlCodec.encode
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

/**
 * SerialName fixes the serial name of this class, so moving or renaming the Kotlin class leaves it
 * unchanged, while editing the string changes it.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.search.zendenex.view.route.ZendeNexScreenRoute")
data class ZendeNexScreenRoute(
    val category: SelectedCategory,
    val tradeId: Long? = null,
    val address: Address,
    val imageObjects: ImageObjects? = null,
    val jobRequest: JobRequest ?= null
){
    /**
     * typeMap keys are matched against the exact type of each property, nullability included, so
     * Address and SelectedCategory use non-null keys while JobRequest and ImageObjects use
     * nullable ones. tradeId needs no entry because Long? is a built-in navigation type.
     */
    companion object {
        // NavTypes that carry the non-primitive arguments as JSON strings
        val typeMap = mapOf(
            typeOf<Address>() to object : NavType<Address?>(isNullableAllowed = false) {
                // Whenever encode returns the text "null", takeIf stores a null string instead,
                // which get then reads back as null without decoding.
                override fun put(bundle: Bundle, key: String, value: Address?) {
                    bundle.putString(key,encode(value?.let {
                        Json.encodeToString(it)
                    }).takeIf { it != "null" })
                }


                // A missing key or a stored null makes getString return null and skips the let.
                // Otherwise the text is decoded and parsed, and a JSON null literal also yields
                // null.
                override fun get(bundle: Bundle, key: String): Address? {
                    return bundle.getString(key)?.let {
                        val decoded = decodeSafely(it)
                        Json.decodeFromString<Address?>(decoded)
                    }
                }

                // Reverses serializeAsValue by running decodeSafely before parsing. Malformed JSON
                // makes decodeFromString throw rather than return null.
                override fun parseValue(value: String): Address? {
                    val decoded = decodeSafely(value)
                    return Json.decodeFromString(decoded)
                }

                // Produces the string that parseValue reads back, applying encode after JSON
                // encoding just as put does.
                override fun serializeAsValue(value: Address?): String {
                    val json = value?.let { Json.encodeToString(it) }
                    return encode(json)
                }
            },

            typeOf<SelectedCategory>() to object : NavType<SelectedCategory?>(isNullableAllowed = false) {
                override fun put(bundle: Bundle, key: String, value: SelectedCategory?) {
                    bundle.putString(key,encode(value?.let {
                        Json.encodeToString(it)
                    }).takeIf { it != "null" })
                }


                override fun get(bundle: Bundle, key: String): SelectedCategory? {
                    return bundle.getString(key)?.let {
                        val decoded = decodeSafely(it)
                        Json.decodeFromString<SelectedCategory?>(decoded)
                    }
                }

                override fun parseValue(value: String): SelectedCategory? {
                    val decoded = decodeSafely(value)
                    return Json.decodeFromString(decoded)
                }

                override fun serializeAsValue(value: SelectedCategory?): String {
                    val json = value?.let { Json.encodeToString(it) }
                    return encode(json)
                }
            },

            typeOf<JobRequest?>() to object : NavType<JobRequest?>(isNullableAllowed = true) {
                // This NavType allows null, matching the optional property that defaults to null.
                // The explicit type argument on encodeToString selects the nullable serializer.
                override fun put(bundle: Bundle, key: String, value: JobRequest?) {
                    bundle.putString(key,encode(value?.let {
                        Json.encodeToString<JobRequest?>(it)
                    }).takeIf { it != "null" })
                }


                override fun get(bundle: Bundle, key: String): JobRequest? {
                    return bundle.getString(key)?.let {
                        val decoded = decodeSafely(it)
                        Json.decodeFromString<JobRequest?>(decoded)
                    }
                }

                override fun parseValue(value: String): JobRequest? {
                    val decoded = decodeSafely(value)
                    return Json.decodeFromString(decoded)
                }

                override fun serializeAsValue(value: JobRequest?): String {
                    val json = value?.let { Json.encodeToString<JobRequest?>(it) }
                    return encode(json)
                }
            },

            typeOf<ImageObjects?>() to object : NavType<ImageObjects?>(isNullableAllowed = true) {
                override fun put(bundle: Bundle, key: String, value: ImageObjects?) {
                    bundle.putString(key,encode(value?.let {
                        Json.encodeToString<ImageObjects?>(it)
                    }).takeIf { it != "null" })
                }


                override fun get(bundle: Bundle, key: String): ImageObjects? {
                    return bundle.getString(key)?.let {
                        val decoded = decodeSafely(it)
                        Json.decodeFromString<ImageObjects?>(decoded)
                    }
                }

                override fun parseValue(value: String): ImageObjects? {
                    val decoded = decodeSafely(value)
                    return Json.decodeFromString(decoded)
                }

                override fun serializeAsValue(value: ImageObjects?): String {
                    val json = value?.let { Json.encodeToString<ImageObjects?>(it) }
                    return encode(json)
                }
            }
        )

        /**
         * Rebuilds the route from the arguments held in a SavedStateHandle. Without typeMap, the
         * four model-typed properties could not be decoded.
         */
        fun SavedStateHandle.getZendeNex() : ZendeNexScreenRoute{
            return toRoute<ZendeNexScreenRoute>(typeMap)
        }
    }
}
