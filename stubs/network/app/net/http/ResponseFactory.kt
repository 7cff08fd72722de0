// Bridge: ResponseFactory stands for okhttp3.Interceptor, whose intercept(chain) the app names
// createResponse(chain). Kotlin implementers take the Chain bridge; Java implementers, inside
// which `Chain` names okhttp3.Interceptor.Chain, take the real chain. Each overrides one of the two.
package app.net.http

import app.http.exchange.Chain
import okhttp3.Interceptor
import okhttp3.Response

interface ResponseFactory : Interceptor {
    fun createResponse(chain: Chain): Response = createResponse(chain.chain)

    @Throws(java.io.IOException::class)
    fun createResponse(chain: Interceptor.Chain): Response = createResponse(Chain(chain))

    override fun intercept(chain: Interceptor.Chain): Response = createResponse(Chain(chain))
}
