package addressroute

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.address.Address
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * The address entry screen's route: the address to start from (null for none) and whether lead
 * enrichment opened it, which hands the address back instead of going on.
 */
@Serializable
data class AddressRoute(
    val value: Address? = null,
    val isZendeNex: Boolean = false,
) {
    companion object {
        // The address travels as URL-encoded JSON, as the other funnel routes carry theirs.
        val typeMap: Map<KType, NavType<*>> = mapOf(
            typeOf<Address?>() to object : NavType<Address?>(isNullableAllowed = true) {
                override fun get(bundle: Bundle, key: String): Address? = bundle.getString(key)?.let { parseValue(it) }

                override fun parseValue(value: String): Address? = Json.decodeFromString(Address.serializer().nullable, UrlCodec.decode(value))

                override fun put(bundle: Bundle, key: String, value: Address?) = bundle.putString(key, serializeAsValue(value))

                override fun serializeAsValue(value: Address?): String = UrlCodec.encode(Json.encodeToString(Address.serializer().nullable, value))
            },
        )
    }
}
