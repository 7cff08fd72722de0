// Bridge: ResponseFactory stands for okhttp3.Interceptor, whose intercept(chain) the dump names
// createResponse(chain).
package app.net.http

import app.http.exchange.Chain
import okhttp3.Interceptor
import okhttp3.Response

interface ResponseFactory : Interceptor {
    fun createResponse(chain: Chain): Response

    override fun intercept(chain: Interceptor.Chain): Response = createResponse(Chain(chain))
}
