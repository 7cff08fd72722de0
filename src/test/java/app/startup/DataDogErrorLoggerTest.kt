package app.startup

import android.util.Log
import androidx.test.core.app.ApplicationProvider
import app.auth3.OpenIdTokenRepository
import com.ralravan.consumer.App
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.net.ServerSocket

/**
 * A call of the app's HTTP clients that fails is reported to the component's error listener,
 * DataDogErrorLogger, which logs it at error level through the Datadog logger that
 * DatadogInitializer sets up (its logcat copy is what the test reads).
 */
@RunWith(RobolectricTestRunner::class)
class DataDogErrorLoggerTest {

    @Before
    fun pointAtClosedPort() {
        // A port nothing listens on: the call fails with a refused connection.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("consumer.backend", "http://127.0.0.1:$port")
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun clear() {
        System.clearProperty("consumer.backend")
    }

    @Test
    fun failedCallIsLoggedToDatadog() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        Connectivity.connect(app)
        ShadowLog.clear()

        val result = (app.authRepository.get() as OpenIdTokenRepository).getOpenIdConfig()

        assertTrue(result.isFailure)
        val logged = ShadowLog.getLogs().filter { it.type == Log.ERROR && it.msg.contains("GET http://127.0.0.1") }
        assertTrue(ShadowLog.getLogs().joinToString("\n") { "${it.type} ${it.tag}: ${it.msg}" }, logged.isNotEmpty())
    }
}
