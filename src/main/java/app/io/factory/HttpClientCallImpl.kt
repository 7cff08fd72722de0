/*
 * Builds a Ktor call that reuses another call's request and response metadata but serves its
 * response body from a supplied lambda or channel.
 */
package app.io.factory

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel

/**
 * A call whose response body is supplied by [block]; its request and response
 * otherwise delegate to [originCall].
 */
internal class HttpClientCallImpl(
    client: HttpClient,
    block: () -> Any,
    originCall: HttpClientCall,
    responseHeaders: Headers = originCall.response.headers,
) : HttpClientCall(client) {

    init {
        // The wrapper reports this call, not originCall, as its call, while every other request
        // member is read from originCall's request.
        request = DelegatingCallOrigin(this, originCall.request)
        // Body reads go through block; status and timing still come from originCall's response.
        response = StreamedHttpResponse(
            this,
            block,
            originCall.response,
            responseHeaders
        )
    }

    constructor(
        client: HttpClient,
        content: ByteReadChannel,
        originCall: HttpClientCall,
        responseHeaders: Headers = originCall.response.headers,
    ) : this(client, { content }, originCall, responseHeaders)
}
