package app.trades

import app.auth3.AuthRepository
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService
import defaultconfig.DefaultConfigProvider
import landing.BackendSession
import java.io.File

/**
 * The backend stand-in with a user signed in as the sign-in page does (landing.BackendSession),
 * and the app's services and trades repository over it.
 */
class SignedInBackend(storeDir: File) {
    private val session = BackendSession(storeDir).also { it.signIn() }
    val config: DefaultConfigProvider = session.config
    val auth: AuthRepository = session.auth
    val users = session.users
    val bff: BFFApiService = session.service(BFFApiService::class.java)
    val search: SearchApiService = session.service(SearchApiService::class.java, config.searchBaseUrl())
    val trades = TradesRepository(bff, search, auth)

    fun <T> service(type: Class<T>, baseUrl: String = config.apiBaseUrl()): T = session.service(type, baseUrl)

    fun stop() = session.stop()
}
