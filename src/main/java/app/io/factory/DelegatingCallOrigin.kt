package app.io.factory

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

/**
 * Each request member except call, including the overridden ones, is read from origin on every access.
 */
internal class DelegatingCallOrigin(
    override val call: HttpClientCall,
    private val origin: HttpRequest
) : HttpRequest by origin {
    override val attributes: Attributes get() = origin.attributes
    override val coroutineContext: CoroutineContext get() = origin.coroutineContext
    override val method: HttpMethod get() = origin.method
    override val url: Url get() = origin.url
    override val headers: Headers get() = origin.headers
}
