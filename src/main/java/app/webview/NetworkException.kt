package app.webview

import java.io.IOException

/**
 * Thrown when there is no network to send a request on (an IOException, so OkHttp interceptors
 * may throw it).
 */
class NetworkException : IOException()
