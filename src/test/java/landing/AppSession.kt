package landing

import com.ralravan.consumer.ui.activities.main.MainActivity
import android.net.Uri
import android.content.Intent
import android.app.Application
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.chat.t_2
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.featureflags2.FeatureFlagRepository
import app.featureflags3.FeatureFlagSource
import app.preferences3.AppStateRepository
import app.profile.network.UserRepository
import backend.BackendServer
import com.ralravan.consumer.App
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The set-up of the tests that start MainActivity: the backend stand-in starts before the app is
 * made (the app reads its address), then the key store stand-in, an installed version the kill
 * switch lets through, a connected network and onboarding seen; afterwards the chat session ends.
 * Order it before the compose rule.
 */
class AppSession : ExternalResource() {
    lateinit var server: BackendServer
    val app get() = ApplicationProvider.getApplicationContext<Application>() as App
    val component get() = app.generatedComponent() as ApplicationComponentImpl

    override fun before() {
        // The chat stand-in is one a process: a test without this rule may have left a user
        // connected, and the app made below would find it "already connected" and never hear a
        // connect (its inbox would keep loading). Ended before a lazily made app subscribes to it.
        if (t_2.b().getCurrentUser() != null) t_2.b().disconnect()
        // Compose's main-thread dispatcher is one a process: a dispatch an earlier test left queued
        // went with the looper's reset, and the dispatcher, still marked as posted, would never run
        // Compose's work again (snapshot changes never applied: "Compose did not get idle"). Post it anew.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val posted = AndroidUiDispatcher::class.java.getDeclaredField("scheduledTrampolineDispatch").apply { isAccessible = true }
        if (posted.getBoolean(ui)) { posted.setBoolean(ui, false); ui.dispatch(EmptyCoroutineContext, Runnable {}); ShadowLooper.idleMainLooper() }
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        AndroidKeyStoreStandIn.install()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 5
        Connectivity.connect(app)
        runBlocking { (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true) }
    }

    override fun after() {
        // The chat stand-in is one a process: the test's chat session ends with it.
        t_2.b().disconnect()
        runCatching { server.stop() }
        System.clearProperty("consumer.backend")
    }

    /** The app's own link to [path], opened by MainActivity as a deep link. */
    fun link(path: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("${app.packageName}://$path")).setClass(app, MainActivity::class.java)

    /** Signs in as the sign-in page does and keeps the user the backend returns; its id. */
    fun signIn(): String = runBlocking {
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow().userId
    }

    /** Runs [steps] with the feature flag [name] overridden on; the flag store is one a process, so later tests see it off again. */
    fun <T> withFlag(name: String, steps: () -> T): T {
        val overrides = (component.featureFlagSourceProvider.get() as FeatureFlagSource).storage as FeatureFlagRepository
        runBlocking { overrides.setFlagValue(name, true) }
        try {
            return steps()
        } finally {
            runBlocking { overrides.setFlagValue(name, false) }
        }
    }
}

/** How long a wait for the screen gives it: a loaded machine (the suite beside other builds) can take tens of seconds to compose a screen the first time. */
const val SCREEN_WAIT_MS = 60_000L

fun ComposeTestRule.waitForText(text: String) = dumpingNavigationOnTimeout {
    waitUntil(SCREEN_WAIT_MS) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
}

fun ComposeTestRule.waitForTag(tag: String, useUnmergedTree: Boolean = false) = dumpingNavigationOnTimeout {
    waitUntil(SCREEN_WAIT_MS) { onAllNodes(hasTestTag(tag), useUnmergedTree).fetchSemanticsNodes().isNotEmpty() }
}

/**
 * Waits for what the app finishes off the screen (a record, a server call, a store): runs the main looper, where
 * viewModelScope resumes, which compose's waitUntil alone does not (only its node reads do).
 */
fun ComposeTestRule.waitForApp(condition: () -> Boolean) = dumpingNavigationOnTimeout {
    waitUntil(SCREEN_WAIT_MS) { shadowOf(Looper.getMainLooper()).idle(); condition() }
}
