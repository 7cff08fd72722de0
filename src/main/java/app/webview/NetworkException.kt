package app.webview

import java.io.IOException

/**
 * Thrown before a request is sent when the device has no internet connection.
 */
class NetworkException : IOException("No internet connection")
