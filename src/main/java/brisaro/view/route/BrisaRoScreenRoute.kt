/*
 * Defines the serializable route for this screen and a custom NavType that lets a
 * PaymentConfirmation travel as a navigation argument. The object is encoded to JSON and then
 * passed through UrlCodec so it fits in a route string. Reading reverses both steps.
 */
package brisaro.view.route

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import belberio.PaymentConfirmation
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Serializable
@SerialName("com.ralravan.feature.belberio.brisaro.view.route.BrisaRoScreenRoute")
internal data class BrisaRoScreenRoute(val params: PaymentConfirmation) {

    companion object {
        /**
         * Default configuration, so decoding fails on JSON keys the serializer does not know.
         */
        private val json = Json.Default

        // The params argument travels as encoded JSON
        val typeMap = mapOf(
            typeOf<PaymentConfirmation>() to object : NavType<PaymentConfirmation?>(false) {

                override fun get(bundle: Bundle, key: String): PaymentConfirmation? =
                    bundle.getString(key)?.let {
                        // A missing bundle key yields null before any decoding. A JSON null
                        // literal also decodes to null through the nullable serializer.
                        json.decodeFromString(PaymentConfirmation.serializer().nullable, UrlCodec.decodeSafely(it))
                    }

                override fun parseValue(value: String): PaymentConfirmation? =
                    json.decodeFromString(PaymentConfirmation.serializer().nullable, UrlCodec.decodeSafely(value))

                override fun put(bundle: Bundle, key: String, value: PaymentConfirmation?) {
                    val encoded = UrlCodec.encode(value?.let { json.encodeToString(PaymentConfirmation.serializer(), it) })
                    // An encoded result equal to the literal "null" is stored as a null string, so
                    // a later get returns null without decoding.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                // Uses the same encoding as put when the route string is built, and parseValue
                // reverses it.
                override fun serializeAsValue(value: PaymentConfirmation?): String =
                    UrlCodec.encode(value?.let { json.encodeToString(PaymentConfirmation.serializer(), it) })
            }
        )
    }
}
