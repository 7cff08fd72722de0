/*
 * Defines a serializable navigation route that carries BelbeRioSummaryParams, and a generic
 * NavType that stores such objects as URL-encoded JSON strings. typeMap pairs the params type with
 * that NavType for route registration.
 */
package app.belberio.summary

import android.os.Bundle
import androidx.navigation.NavType
import com.ralravan.consumer.core.model.trade.BelbeRioSummaryParams
import app.common.UrlCodec
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

@Serializable
data class BelbeRioSummaryScreenRoute(
  val params: BelbeRioSummaryParams
) {
  companion object {
    // Custom nav type used for the non-primitive route argument
    val typeMap = mapOf(typeOf<BelbeRioSummaryParams>() to navTypeComplexType<BelbeRioSummaryParams>())
  }
}

/**
 * Being reified, T lets serializer<T>() resolve at each call site, and each call builds a new
 * NavType instance.
 */
inline fun <reified T : Any> navTypeComplexType(): NavType<T?> {
  return object : NavType<T?>(isNullableAllowed = false) {

    override fun serializeAsValue(value: T?): String {
      // A null value passes null into UrlCodec.encode, so the result depends on how that codec
      // handles null.
      return UrlCodec.encode(value?.let { Json.encodeToString(serializer<T>(), it) })
    }

    override fun parseValue(value: String): T? {
      // Decoding with serializer<T?>() means a JSON literal null yields null instead of failing.
      return Json.decodeFromString(serializer<T?>(), UrlCodec.decodeSafely(value))
    }

    override fun get(bundle: Bundle, key: String): T? {
      val decodedData =
        bundle
          .getString(key)
          ?.let { data -> UrlCodec.decodeSafely(data) }

      // A missing key returns null without attempting any decode.
      return decodedData?.let { data -> Json.decodeFromString(serializer<T?>(), data) }
    }

    override fun put(bundle: Bundle, key: String, value: T?) {
      val encodedData = UrlCodec.encode(value?.let { data -> Json.encodeToString(serializer<T>(), data) })
      // A missing value is stored as null rather than the literal "null"
      bundle.putString(key, encodedData.takeIf { it != "null" })
    }
  }
}
