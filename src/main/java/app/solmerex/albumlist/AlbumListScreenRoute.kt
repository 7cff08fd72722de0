/*
 * Type-safe navigation route that carries an AlbumList, with a custom NavType so the list can
 * travel through the Bundle and the route string as URL-encoded JSON. The serial name fixes the
 * route's identity regardless of this class's package.
 */
package app.solmerex.albumlist

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.trade.AlbumList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

@Serializable
@SerialName("com.ralravan.consumer.feature.solmerex.albumlist.view.route.AlbumListScreenRoute")
data class AlbumListScreenRoute(
    val albumList: AlbumList
) {
    companion object {
        // Passes an AlbumList through navigation as URL-encoded JSON
        val typeMap = mapOf(
            typeOf<AlbumList>() to object : NavType<AlbumList?>(false) {
                override fun put(bundle: Bundle, key: String, value: AlbumList?) {
                    // A null value produces no JSON, and if the encoded text is "null" the bundle
                    // stores a null string instead.
                    bundle.putString(
                        key,
                        UrlCodec.encode(value?.let { Json.encodeToString(AlbumList.serializer(), it) }).takeIf {
                            it != "null"
                        }
                    )
                }
                override fun get(bundle: Bundle, key: String): AlbumList? {
                    // A missing key returns null; a present one is URL-decoded and may decode to a
                    // JSON null.
                    return bundle.getString(key)?.let {
                        Json.decodeFromString(AlbumList.serializer().nullable, UrlCodec.decodeSafely(it))
                    }
                }
                // Reverses serializeAsValue for values read from the route string.
                override fun parseValue(value: String): AlbumList? {
                    return Json.decodeFromString(AlbumList.serializer().nullable, UrlCodec.decodeSafely(value))
                }
                override fun serializeAsValue(value: AlbumList?): String {
                    return UrlCodec.encode(value?.let { Json.encodeToString(AlbumList.serializer(), it) })
                }
            }
        )
    }
}
