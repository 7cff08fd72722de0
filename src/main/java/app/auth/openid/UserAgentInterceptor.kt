/*
 * Adds a User-Agent header to every request, built from the configured app version, the Android
 * release and API level, and the device maker and model.
 */
package app.auth.openid

import android.os.Build
import app.config.ConfigProvider
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val configProvider: ConfigProvider) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // addHeader appends, so any User-Agent already on the request stays alongside this one.
    val request = chain.request().newBuilder()
      .addHeader("User-Agent", userAgentString())
      .build()

    return chain.proceed(request)
  }

  private fun userAgentString(): String {
    // An empty configured version is reported as "unknown".
    val appVersion = configProvider.appVersion.ifEmpty { "unknown" }
    val platform = "Android ${Build.VERSION.RELEASE}"
    val deviceName = "${Build.MANUFACTURER.trim()} ${Build.MODEL.trim()}"
    val apiVersion = Build.VERSION.SDK_INT

    // For example, version 2.1, release 14, SDK 34, maker " Acme " and model "X1" give
    // "SampleApp-Client/2.1 Android 14 (API 34) Acme X1".
    return "SampleApp-Client/$appVersion $platform (API $apiVersion) $deviceName"
  }
}
