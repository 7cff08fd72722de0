/*
 * Stops a request before it reaches the chain when the active network's capabilities lack the
 * internet flag, throwing NetworkException. Otherwise the request passes through unchanged.
 */
package app.auth.openid

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import app.webview.NetworkException
import okhttp3.Request
import okhttp3.Response

class NetworkCheckInterceptor(
    private val connectivityManager: ConnectivityManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val network: Network? = connectivityManager.activeNetwork
        // A null result here counts as offline, because the safe call below then yields null, and
        // null is not true.
        val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        if (capabilities?.hasCapability(12) != true) {
            throw NetworkException()
        }
        val request: Request = chain.request()
        return chain.proceed(request)
    }
}
