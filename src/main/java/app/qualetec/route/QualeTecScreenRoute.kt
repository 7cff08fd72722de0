/*
 * Declares a serializable navigation route that carries JobNotificationParams, plus a typeMap that
 * tells Navigation how to store that non-primitive argument. Params are turned into JSON with
 * kotlinx.serialization and then URL-encoded by UrlCodec, both in Bundle strings and in route
 * strings, and reading undoes both steps in reverse order. The fixed SerialName keeps the route's
 * serial name independent of this package.
 */
package app.qualetec.route

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.job.JobNotificationParams
import dev.drewhamilton.poko.Poko
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
@SerialName("com.ralravan.consumer.feature.qualetec.view.route.QualeTecScreenRoute")
@Poko
public class QualeTecScreenRoute(
    public val params: JobNotificationParams,
) {
    internal companion object {
        val typeMap: Map<KType, NavType<*>> = mapOf(
            typeOf<JobNotificationParams>() to object : NavType<JobNotificationParams?>(
                isNullableAllowed = false
            ) {
                // A missing key gives null rather than an error; otherwise the stored string is
                // URL-decoded before it is parsed as JSON.
                override fun get(bundle: Bundle, key: String): JobNotificationParams? =
                    bundle.getString(key)?.let { encodedJson ->
                        Json.decodeFromString<JobNotificationParams?>(UrlCodec.decode(encodedJson))
                    }

                // A value that encodes to "null" is stored as a missing string.
                override fun put(bundle: Bundle, key: String, value: JobNotificationParams?) =
                    bundle.putString(key, UrlCodec.encode(value.toJson()).takeIf { it != "null" })

                override fun parseValue(value: String): JobNotificationParams? =
                    UrlCodec.decode(value).let { Json.decodeFromString<JobNotificationParams?>(it) }

                override fun serializeAsValue(value: JobNotificationParams?): String =
                    UrlCodec.encode(value.toJson())

                // The reified type picks the serializer for the declared type, and a null receiver
                // gives null.
                private inline fun <reified T> T?.toJson(): String? =
                    this?.let { Json.encodeToString<T>(it) }
            }
        )
    }
}
