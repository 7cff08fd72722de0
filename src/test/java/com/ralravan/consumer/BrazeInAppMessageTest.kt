package com.ralravan.consumer

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import com.braze.Braze
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageManagerBase
import com.braze.ui.inappmessage.views.IInAppMessageView
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.waitForTag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Braze in-app messages on MainActivity, with Braze set up the way the app's BrazeAnalyticsTool sets
 * it up (built with the activity): the App's activity listener registers Braze's in-app message
 * manager on the resumed activity, so a message Braze hands the manager shows over the app, and a
 * tap on it opens its deep link in the app.
 */
@RunWith(RobolectricTestRunner::class)
class BrazeInAppMessageTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val settings = listOf("consumer.brazeApiKey", "consumer.brazeEndpoint")
    private val manager get() = BrazeInAppMessageManager.getInstance()

    @Before
    fun setUpBraze() {
        // The manager is one a process: nothing of an earlier test is displaying or waiting.
        manager.resetAfterInAppMessageClose()
        manager.inAppMessageStack.clear()
        manager.unregisteredInAppMessage = null
        manager.carryoverInAppMessage = null
        // Robolectric makes an Application a test, the manager keeps the first one it saw: this test's.
        InAppMessageManagerBase::class.java.getDeclaredField("mApplicationContext").apply { isAccessible = true }.set(manager, session.app)
        System.setProperty("consumer.brazeApiKey", "braze-test-key")
        System.setProperty("consumer.brazeEndpoint", "127.0.0.1")
        // Braze keeps one instance a process: drop one an earlier test made, so the app's settings apply.
        Braze.Companion::class.java.getMethod("clearInstance\$android_sdk_base_release").invoke(Braze.Companion)
    }

    @After
    fun clear() {
        settings.forEach(System::clearProperty)
        // The manager is one a process: no message of this test waits for the next one's activity.
        manager.inAppMessageStack.clear()
        manager.unregisteredInAppMessage = null
        manager.carryoverInAppMessage = null
    }

    private fun message(link: String?, title: String = "Your quote is in") = InAppMessageModal().apply {
        header = title
        message = "Bright Spark Electrics sent a quote"
        if (link != null) setClickBehavior(ClickAction.URI, Uri.parse(link))
    }

    private fun shownOn(scenario: ActivityScenario<MainActivity>, title: String, tries: Int = 100): View? {
        var shown: View? = null
        for (i in 0 until tries) {
            ShadowLooper.idleMainLooper()
            scenario.onActivity { shown = find(it.window.decorView)?.takeIf { view -> shows(view, title) } }
            if (shown != null) return shown
            Thread.sleep(50)
        }
        return null
    }

    private fun find(view: View): View? {
        if (view is IInAppMessageView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun shows(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })

    private fun display(inAppMessage: IInAppMessage) {
        manager.addInAppMessage(inAppMessage)
        manager.requestDisplayInAppMessage()
    }

    @Test
    fun tappingAnInAppMessageOpensItsDeepLinkInTheApp() {
        session.signIn()
        val link = "${session.app.packageName}://jobs/job-1"
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("MainScaffold")
            display(message(link))
            val shown = shownOn(scenario, "Your quote is in")
            assertNotNull(shown)
            (shown as IInAppMessageView).messageClickableView!!.performClick()

            var opened: Intent? = null
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper()
                opened = shadowOf(session.app).nextStartedActivity
                if (opened?.action == Intent.ACTION_VIEW) break
                Thread.sleep(100)
            }
            assertEquals(Uri.parse(link), opened?.data)
            val intent = opened!!
            assertEquals(MainActivity::class.java.name, session.app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
            // Braze starts it single-top: Android hands it to the MainActivity on top as a new intent.
            assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP)
            scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent) }
            compose.waitForTag("JobDetailsScreen")
        }
    }

    @Test
    fun aMessageWhileTheAppIsAwayShowsOnItsReturnAndAnExpiredOneNever() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("MainScaffold")
            // Braze refuses a message past its expiry: nothing shows.
            display(message(null, "Expired").apply { expirationTimestamp = System.currentTimeMillis() - 60_000 })
            assertNull(shownOn(scenario, "Expired", tries = 20))

            // Paused, the activity has no manager registered: the message waits for its return.
            scenario.moveToState(Lifecycle.State.STARTED)
            display(message(null, "Welcome back"))
            assertNull(shownOn(scenario, "Welcome back", tries = 20))
            scenario.moveToState(Lifecycle.State.RESUMED)
            assertNotNull(shownOn(scenario, "Welcome back"))
        }
    }
}
