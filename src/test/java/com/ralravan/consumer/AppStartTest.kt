package com.ralravan.consumer

import androidx.test.core.app.ApplicationProvider
import app.auth3.OpenIdTokenRepository
import app.chat3.ChatConnectionManager
import app.di5.ApplicationComponentImpl
import app.task.FirebaseInstallationIdProvider
import app.webview.NetworkException
import backend.BackendServer
import com.ralravan.consumer.host.Connectivity
import io.branch.referral.Branch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The app starts as Android starts it: the manifest's App, its fields served by
 * ApplicationComponentImpl, its start-up work run; the auth repository it took reads the OpenID
 * settings from the backend stand-in once the device has a connection, and fails without one.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    @Test
    fun appStartsThroughItsComponent() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertTrue(app.generatedComponent() is ApplicationComponentImpl)
        assertNotNull(app.configProvider)
        assertNotNull(app.featureFlagSource)
        assertTrue(app.apiServiceHolder is ChatConnectionManager)
        assertTrue(app.installationIdSource is FirebaseInstallationIdProvider)
        assertNotNull(Branch.getInstance())

        val repository = app.authRepository.get() as OpenIdTokenRepository
        assertTrue(repository.getOpenIdConfig().exceptionOrNull() is NetworkException)

        Connectivity.connect(app)
        val config = repository.getOpenIdConfig().getOrThrow()
        assertTrue(config.tokenEndpoint.startsWith(server.baseUrl))
    }
}
