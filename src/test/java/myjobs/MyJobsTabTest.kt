package myjobs

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.preferences3.AppStateRepository
import backend.BackendServer
import com.ralravan.consumer.App
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The my-jobs tab opened at its "jobs" link from MainActivity: signed in, the backend stand-in's
 * job is listed under Active, and the Completed filter (no completed job) shows the empty state;
 * signed out, the tab asks to sign in and lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MyJobsTabTest {

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>() as App
    private val component get() = app.generatedComponent() as ApplicationComponentImpl

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        Connectivity.connect(app)
        runBlocking { (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true) }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    private fun signIn() = runBlocking {
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
    }

    private fun jobsLink() = Intent(Intent.ACTION_VIEW, Uri.parse("${app.packageName}://jobs")).setClass(app, MainActivity::class.java)

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSignedInUserSeesTheirJobAndTheCompletedFilterIsEmpty() {
        signIn()
        ActivityScenario.launch<MainActivity>(jobsLink()).use {
            waitFor("Kitchen tap is dripping")
            compose.onNodeWithText("Plumbing").assertExists()
            compose.onNodeWithText("SW1A 2AA").assertExists()

            // job-1 is REQUESTED: an active job, so the Completed filter has nothing to show.
            compose.onNodeWithText("Completed").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag("MyJobsEmpty")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Kitchen tap is dripping").assertDoesNotExist()

            compose.onNodeWithText("Active").performClick()
            waitFor("Kitchen tap is dripping")
        }
    }

    @Test
    fun aSignedOutUserIsAskedToSignIn() {
        ActivityScenario.launch<MainActivity>(jobsLink()).use {
            compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag("MyJobsSignedOut")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Sign in to see your jobs").assertExists()
            compose.onNodeWithTag("MyJobsList").assertDoesNotExist()
        }
    }
}
