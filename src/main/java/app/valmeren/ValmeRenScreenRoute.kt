/*
 * Defines the serializable navigation route for the ValmeRen screen. Its companion's typeMap
 * teaches navigation how to carry ValmeRenParams as a string argument. Writing turns the params
 * into JSON with the kotlinx serializer, then passes that JSON through NavArgumentCodec. Reading
 * reverses both steps.
 */
package app.valmeren

import android.os.Bundle
import app.navigation.NavArgumentCodec
import com.ralravan.consumer.core.model.job.ValmeRenParams
import kotlinx.serialization.Serializable as j_2
import kotlin.reflect.typeOf
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import androidx.navigation.NavType

/**
 * This is the kotlinx Serializable annotation under the import alias j_2.
 */
@j_2
internal data class ValmeRenScreenRoute(
    val params: ValmeRenParams,
) {
    companion object {
        // The params travel through navigation as encoded JSON.
        val typeMap = mapOf(
            typeOf<ValmeRenParams>() to object : NavType<ValmeRenParams?>(false) {
                override fun get(bundle: Bundle, key: String): ValmeRenParams? {
                    // A missing key yields null without touching the codec or the JSON decoder.
                    val encoded = bundle.getString(key) ?: return null
                    val json = NavArgumentCodec.decode(encoded)
                    // The nullable serializer lets a JSON null literal decode to null instead of
                    // throwing.
                    return Json.decodeFromString(ValmeRenParams.serializer().nullable, json)
                }

                // Must decode exactly as serializeAsValue encodes, since both go through NavArgumentCodec and the
                // same serializer.
                override fun parseValue(value: String): ValmeRenParams? {
                    val json = NavArgumentCodec.decode(value)
                    return Json.decodeFromString(ValmeRenParams.serializer().nullable, json)
                }

                override fun put(bundle: Bundle, key: String, value: ValmeRenParams?) {
                    val json = if (value != null) {
                        // A null value skips serialization, so the codec receives null.
                        Json.encodeToString(ValmeRenParams.serializer(), value)
                    } else {
                        null
                    }
                    val encoded = NavArgumentCodec.encode(json)
                    // If the codec output is the literal text "null", the key is stored as a null
                    // string instead of that text.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                override fun serializeAsValue(value: ValmeRenParams?): String {
                    val json = if (value != null) {
                        Json.encodeToString(ValmeRenParams.serializer(), value)
                    } else {
                        null
                    }
                    return NavArgumentCodec.encode(json)
                }
            },
        )
    }
}
