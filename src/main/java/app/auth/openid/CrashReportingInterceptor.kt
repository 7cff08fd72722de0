package app.auth.openid

import app.http.exchange.InterceptorChain
import app.net.http.ResponseFactory
import app.errors2.ErrorListener
import okhttp3.k_2
import okhttp3.n_2
import okhttp3.t_2
import okhttp3.u_2
import okhttp3.a
import okhttp3.b
import okhttp3.d

class CrashReportingInterceptor(
    private val crashManager: ErrorListener,
) : ResponseFactory {

    override fun createResponse(chain: InterceptorChain): u_2 {
        val request: n_2 = chain.request
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            val method: String = request.b
            val url: k_2 = request.a
            val body: t_2? = request.d
            val message: String = "$method $url body:$body"
            crashManager.onError(message, e)
            // The failure is reported with method, URL and body, then rethrown unchanged. Only
            // Exception is caught, so Errors pass through unreported.
            throw e
        }
    }
}
