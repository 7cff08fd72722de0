/*
 * Passes each request down the OkHttp chain unchanged. If proceeding throws an Exception, it
 * reports the method, URL and body to the ErrorListener, then rethrows the same exception.
 */
package app.auth.openid

import okhttp3.Interceptor
import app.errors2.ErrorListener
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class CrashReportingInterceptor(
    private val crashManager: ErrorListener,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            val method: String = request.method
            val url: HttpUrl = request.url
            val body: RequestBody? = request.body
            val message: String = "$method $url body:$body"
            crashManager.onError(message, e)
            // Rethrowing keeps the failure visible to the caller, so reporting never swallows it.
            throw e
        }
    }
}
