/*
 * Wraps an existing Ktor response so that status, version and timing are read from it, while the
 * body channel comes from a lambda.
 */
package app.io.factory

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI

internal class StreamedHttpResponse(
    override val call: HttpClientCall,
    private val block: () -> Any,
    private val origin: HttpResponse,
    override val headers: Headers = origin.headers
) : HttpResponse() {
    /**
     * Runs block on every read and casts its result, so a result that is not a channel throws
     * ClassCastException.
     */
    @OptIn(InternalAPI::class)
    override val content: ByteReadChannel
        get() = block() as ByteReadChannel

    override val requestTime: GMTDate get() = origin.requestTime
    override val responseTime: GMTDate get() = origin.responseTime
    override val status: HttpStatusCode get() = origin.status
    override val version: HttpProtocolVersion get() = origin.version

    /**
     * Taken once at construction, unlike the getters above, which read origin on each access.
     */
    override val coroutineContext = origin.coroutineContext

    /**
     * Every read returns this one channel.
     */
    constructor(
        call: HttpClientCall,
        content: ByteReadChannel,
        origin: HttpResponse,
        headers: Headers = origin.headers
    ) : this(call, { content }, origin, headers)
}
