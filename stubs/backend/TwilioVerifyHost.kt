package backend

import config.ConfigProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * STAND-IN for Twilio's Verify host (README "Stand-ins"). The app's
 * app.network.di.NetworkModule builds the Verify service on https://verify.twilio.com/; the
 * component adds this interceptor to that module's client, and it sends each call, same path and
 * query, to the backend stand-in under the config's API base URL, which answers Verify's two calls.
 */
class TwilioVerifyHost(private val configProvider: ConfigProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = configProvider.apiBaseUrl().toHttpUrl().newBuilder()
            .addEncodedPathSegments(request.url.encodedPath.removePrefix("/"))
            .encodedQuery(request.url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
