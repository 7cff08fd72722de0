/*
 * Defines the type-safe navigation route for the job description screen and the NavType that
 * carries its JobDescriptionParams. The params are JSON-encoded with kotlinx.serialization and
 * then passed through UrlCodec, so they can be held in a route string or a Bundle. Reading
 * reverses both steps.
 */
package app.jobdescription.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import app.common.UrlCodec

@Serializable
@SerialName("com.ralravan.consumer.feature.search.jobdescription.view.route.JobDescriptionScreenRoute")
data class JobDescriptionScreenRoute(
    val params: JobDescriptionParams
) {
    companion object {
        /**
         * Keyed by the params' KType so toRoute can find this NavType when it rebuilds the route's
         * argument.
         */
        val argumentTypeMap: Map<KType, NavType<*>> = mapOf(
            typeOf<JobDescriptionParams>() to object : NavType<JobDescriptionParams?>(
                isNullableAllowed = false
            ) {
                override fun put(bundle: Bundle, key: String, value: JobDescriptionParams?) {
                    val serializedValue = UrlCodec.encode(
                        value?.let { Json.encodeToString(JobDescriptionParams.serializer(), it) }
                    )
                    // An encoded "null" is stored as a missing value
                    bundle.putString(key, if (serializedValue != "null") serializedValue else null)
                }

                // A missing key returns null without decoding. A present string is decoded with
                // the nullable serializer, so a JSON null also yields null.
                override fun get(bundle: Bundle, key: String): JobDescriptionParams? =
                    bundle.getString(key)?.let {
                        Json.decodeFromString(JobDescriptionParams.serializer().nullable, UrlCodec.decode(it))
                    }

                override fun parseValue(value: String): JobDescriptionParams? =
                    Json.decodeFromString(JobDescriptionParams.serializer().nullable, UrlCodec.decode(value))

                // Same encoding as put but without the null check, used when the value goes into
                // the route string; parseValue reverses it.
                override fun serializeAsValue(value: JobDescriptionParams?): String =
                    UrlCodec.encode(value?.let { Json.encodeToString(JobDescriptionParams.serializer(), it) })
            }
        )

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JobDescriptionScreenRoute =
            savedStateHandle.toRoute<JobDescriptionScreenRoute>(argumentTypeMap)
    }
}
