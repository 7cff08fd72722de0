/*
 * Defines the type-safe route for the withdraw-request screen and how its details argument
 * travels. Writing serializes the details to JSON and then URL-encodes them with UrlCodec. Reading
 * URL-decodes first and then parses the JSON. The explicit serial name fixes the route's identity
 * independently of the Kotlin package it lives in.
 */
package app.withdrawrequest.route

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Serializable
@SerialName("com.ralravan.consumer.feature.withdrawrequest.view.route.WithdrawRequestScreenRoute")
data class WithdrawRequestScreenRoute(
    val requestDetails: WithdrawRequestDetails,
    val resultKey: String // The key to send the result back to
) {
    companion object {
        // Navigation argument types: the details travel as encoded JSON
        val typeMap: Map<KType, NavType<*>> = mapOf(
            typeOf<WithdrawRequestDetails>() to object : NavType<WithdrawRequestDetails?>(isNullableAllowed = false) {
                override fun get(bundle: Bundle, key: String): WithdrawRequestDetails? {
                    // A missing key gives null without attempting to decode.
                    val encoded = bundle.getString(key) ?: return null
                    return Json.decodeFromString(
                        WithdrawRequestDetails.serializer().nullable,
                        UrlCodec.decode(encoded)
                    )
                }

                // Decoded with the nullable serializer, so a JSON null literal yields null instead
                // of an error.
                override fun parseValue(value: String): WithdrawRequestDetails? =
                    Json.decodeFromString(
                        WithdrawRequestDetails.serializer().nullable,
                        UrlCodec.decode(value)
                    )

                override fun put(bundle: Bundle, key: String, value: WithdrawRequestDetails?) {
                    val encoded = UrlCodec.encode(
                        value?.let { Json.encodeToString(WithdrawRequestDetails.serializer(), it) }
                    )
                    // An encoded value equal to the text "null" is stored as an absent string, so
                    // get later returns null for it.
                    bundle.putString(key, if (encoded != "null") encoded else null)
                }

                // Same encoding as put, but it returns the string used when building the route; a
                // null value passes null to UrlCodec.encode.
                override fun serializeAsValue(value: WithdrawRequestDetails?): String =
                    UrlCodec.encode(
                        value?.let { Json.encodeToString(WithdrawRequestDetails.serializer(), it) }
                    )
            }
        )
    }
}
