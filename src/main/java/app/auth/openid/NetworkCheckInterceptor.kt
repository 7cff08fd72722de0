package app.auth.openid

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.http.exchange.InterceptorChain
import app.net.http.ResponseFactory
import app.webview.NetworkException
import okhttp3.n_2
import okhttp3.u_2

class NetworkCheckInterceptor(
    private val connectivityManager: ConnectivityManager,
) : ResponseFactory {

    override fun createResponse(chain: InterceptorChain): u_2 {
        val network: Network? = connectivityManager.activeNetwork
        val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        if (capabilities?.hasCapability(12) != true) {
            // A request is never sent when capabilities are missing or lack the internet
            // capability.
            throw NetworkException()
        }
        val request: n_2 = chain.request
        return chain.proceed(request)
    }
}
