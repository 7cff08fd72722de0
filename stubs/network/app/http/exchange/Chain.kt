// Bridge: Chain (also named InterceptorChain) stands for okhttp3.Interceptor.Chain as the app's
// Kotlin files call it: `request` is its request() and proceed(request) hands on to the real chain.
package app.http.exchange

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class Chain(@JvmField val chain: Interceptor.Chain) {
    @JvmField
    val request: Request = chain.request()

    fun proceed(request: Request): Response = chain.proceed(request)
}

typealias InterceptorChain = Chain
