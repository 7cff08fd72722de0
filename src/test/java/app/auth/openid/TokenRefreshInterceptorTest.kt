/*
 * Runs the app's real dependency graph under Robolectric against a local BackendServer loaded from
 * stubs/backend/data.json, whose base URL reaches the app through the consumer.backend system
 * property. Each test writes credentials straight into the component's EncryptedStore, calls
 * getChatToken on the component's BFFApiService, and then checks what the store holds afterwards.
 * The property is set before the component hands out any service, and it is cleared in stop so
 * that a later test sees no stale URL.
 */
package app.auth.openid

import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import auth.UserCredentials
import backend.BackendServer
import com.ralravan.consumer.App
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.io.File
import landing.BackendSession

/**
 * The BFF service of the app's component, whose client carries TokenRefreshInterceptor, against the
 * backend stand-in: an expired access token is refreshed before the call and the new credentials
 * are stored (encrypted), and a refresh token the provider never issued signs the user out.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshInterceptorTest {

    private lateinit var server: BackendServer
    private lateinit var app: App
    private lateinit var component: ApplicationComponentImpl
    private lateinit var store: EncryptedStore

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        app = ApplicationProvider.getApplicationContext()
        component = app.generatedComponent() as ApplicationComponentImpl
        store = component.encryptedStoreProvider.get() as EncryptedStore
        Connectivity.connect(app)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    /** Signs in as the sign-in page does: its code is exchanged at the token endpoint. */
    private fun signIn(): UserCredentials = runBlocking {
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        BackendSession.authorize(openId).toUserCredentials()
    }

    @Test
    fun anExpiredTokenIsRefreshedBeforeTheCall() = runBlocking {
        val signedIn = signIn()
        // The expiry is one millisecond in the past, so these credentials already count as expired
        // when the BFF call runs.
        store.saveFile(signedIn.copy(expiryTimeMillis = System.currentTimeMillis() - 1))

        val bff = component.bffApiServiceProvider.get() as BFFApiService
        assertTrue(bff.getChatToken().accessToken.isNotEmpty())

        // secondFlow.first() reads whatever the store holds after the call, and the cast expects
        // UserCredentials there.
        val stored = store.secondFlow.first() as UserCredentials
        assertNotEquals(signedIn.accessToken, stored.accessToken)
        assertTrue(stored.expiryTimeMillis > System.currentTimeMillis())
        // This reads the raw DataStore file named encrypted_store and requires that the new access
        // token's text does not appear in it, so the saved copy is not kept as plain text.
        assertFalse(app.dataStoreFile("encrypted_store").readText().contains(stored.accessToken))
    }

    @Test
    fun aRefreshTokenTheProviderNeverIssuedSignsTheUserOut() = runBlocking {
        // These credentials also expire one millisecond ago, so the call has to try a refresh with
        // this refresh token before it can go out.
        store.saveFile(UserCredentials("expired", "not-a-token", System.currentTimeMillis() - 1))

        val bff = component.bffApiServiceProvider.get() as BFFApiService
        // assertThrows takes a plain, non-suspending block, so the suspend call needs its own
        // runBlocking inside it.
        val failure = assertThrows(HttpException::class.java) { runBlocking { bff.getChatToken() } }
        assertEquals(401, failure.code())
        // After the 401, the store is empty: the session has been dropped, not kept.
        assertNull(store.secondFlow.first())
    }
}
