package app.net.transport

import okhttp3.Interceptor
import app.http.exchange.ExchangeCodec
import app.http1.Http1ExchangeCodec
import app.http2.stream.Http2ExchangeCodec
import app.io.stream.BufferedSink
import app.io.stream.BufferedSource
import app.socket.SocketStreams
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Response

/**
 * Interceptor to establish connections to servers.
 *
 * This interceptor is responsible for establishing a connection to the server
 * before proceeding with the request chain. It ensures that subsequent
 * interceptors have access to a valid network connection.
 */
public object ConnectInterceptor : Interceptor {
    /**
     * Intercepts the request chain to establish a connection to the server.
     *
     * This method acquires a connection through the exchange finder and then
     * delegates to the next interceptor in the chain.
     *
     * @param chain Interceptor chain containing request and connection
     * information
     * @return Response from the server after establishing the connection
     */
    public override fun intercept(chain: Interceptor.Chain): Response {
        val call = chain.call
        // Lock on the call so these flags are read together with the writes below.
        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            // A new exchange needs every body and socket stream of the previous one closed.
            check(!(call.responseBodyOpen || call.requestBodyOpen || call.socketSinkOpen || call.socketSourceOpen))
        }
        // Throws if no exchange finder was set on the call.
        val exchangeFinder = call.exchangeFinder!!
        val connection = exchangeFinder.find()
        val client = call.client
        val readTimeoutMillis = chain.readTimeoutMillis
        val socketStreams = connection.socketStreams
        val http2Connection = connection.http2Connection
        val codec: ExchangeCodec
        if (http2Connection != null) {
            codec = Http2ExchangeCodec(client, connection, chain, http2Connection)
        } else {
            // HTTP/1 reads straight from the socket, so both the socket and stream timeouts follow
            // this chain's settings.
            connection.socket.soTimeout = readTimeoutMillis
            val streams = socketStreams as SocketStreams
            val timeout = (streams.source as BufferedSource).timeout()
            val unit = TimeUnit.MILLISECONDS
            timeout.timeout(readTimeoutMillis.toLong(), unit)
            (streams.sink as BufferedSink).timeout().timeout(chain.writeTimeoutMillis.toLong(), unit)
            codec = Http1ExchangeCodec(client, connection, socketStreams)
        }
        val exchange = Exchange(call, call.eventListener, exchangeFinder, codec)
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        // Marks both bodies open, so a second connect fails the check above until they close.
        synchronized(call) {
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }
        // A cancel that arrived while the connection was being found stops the call before the
        // request is sent.
        if (call.canceled) {
            throw IOException("Canceled")
        }
        // Later interceptors get a chain that carries this exchange.
        return chain.copy(exchange = exchange).proceed(chain.request())
    }
}
