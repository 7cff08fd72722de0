// Bridge: app.http2.stream.StreamException stands for OkHttp's okhttp3.internal.http2.StreamResetException
// (the HTTP/2 stream reset a cancelled call ends with), under the app's renamed package.
package app.http2.stream

typealias StreamException = okhttp3.internal.http2.StreamResetException
