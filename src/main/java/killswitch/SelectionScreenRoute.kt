package killswitch

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.AppConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

/**
 * The kill-switch (maintenance or forced update) screen's route: the app configuration that
 * blocked the start, as the startup checks received it.
 */
@Serializable
data class SelectionScreenRoute(
    val appConfig: AppConfig,
) {
    companion object {
        /**
         * Lets the nav graph route with the nested [AppConfig] argument (JSON, URL-encoded in the
         * route string).
         */
        val typeMap = mapOf(
            typeOf<AppConfig>() to object : NavType<AppConfig?>(isNullableAllowed = false) {
                override fun get(bundle: Bundle, key: String): AppConfig? =
                    bundle.getString(key)?.let { parseValue(it) }

                override fun parseValue(value: String): AppConfig? =
                    Json.decodeFromString(AppConfig.serializer().nullable, UrlCodec.decode(value))

                override fun put(bundle: Bundle, key: String, value: AppConfig?) {
                    bundle.putString(key, value?.let { serializeAsValue(it) })
                }

                override fun serializeAsValue(value: AppConfig?): String =
                    UrlCodec.encode(value?.let { Json.encodeToString(AppConfig.serializer(), it) })
            }
        )
    }
}
