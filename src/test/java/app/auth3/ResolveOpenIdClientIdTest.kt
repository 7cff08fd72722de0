package app.auth3

import android.content.ContextWrapper
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
import defaultconfig.DefaultConfigProvider
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The OpenID client id the sign-in sends (ResolveOpenIdClientId, as OpenIdTokenRepository asks for
 * it): the id the backend stand-in's client service hands out is kept, a kept id wins, and with
 * the service out of reach the build's own id is used and nothing is kept.
 */
@RunWith(RobolectricTestRunner::class)
class ResolveOpenIdClientIdTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession
    private lateinit var config: DefaultConfigProvider
    private lateinit var repository: OpenIdTokenRepository

    @Before
    fun start() {
        System.setProperty("consumer.clientId", "build-client")
        session = BackendSession(folder.newFolder())
        config = DefaultConfigProvider(ContextWrapper(null))
        config.setStoredOpenIdClientId(null)
        repository = OpenIdTokenRepository(config, session.service(OpenIdApiService::class.java),
            session.service(OpenIdClientApiService::class.java, config.openIdClientBaseUrl()), session.store)
    }

    @After
    fun stop() {
        session.stop()
        System.clearProperty("consumer.clientId")
    }

    @Test
    fun theServedIdIsKeptAndThenWins() = runBlocking {
        assertEquals("consumer-android", repository.getClientId().getOrThrow())
        assertEquals("consumer-android", config.getStoredOpenIdClientId())

        // Kept, the id no longer needs the service.
        session.stop()
        assertEquals("consumer-android", repository.getClientId().getOrThrow())
    }

    @Test
    fun withTheServiceOutOfReachTheBuildsIdIsUsed() = runBlocking {
        session.stop()
        assertEquals("build-client", repository.getClientId().getOrThrow())
        assertNull(config.getStoredOpenIdClientId())
    }
}
