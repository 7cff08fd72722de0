/*
 * Tests OpenIdAuthManagementActivity under Robolectric, with a BackendSession kept in a temporary
 * folder. pageUrl asks the session's OpenIdApiService for the authorization endpoint and adds a
 * fixed state. installBrowser registers, in the shadow package manager, an activity that opens
 * http links and a service that answers the Custom Tabs action, and it binds that service to a
 * Tabs binder. Without installBrowser, the activity finishes during create with RESULT_CANCELED.
 * With it, the page is opened in the browser's package, and only the callback redirect finishes
 * the activity, with that redirect as its RESULT_OK data.
 */
package app.signin

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsSessionToken
import androidx.test.core.app.ApplicationProvider
import app.di5.ActivityComponentImpl
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.managers.auth.OpenIdAuthManagementActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import landing.BackendSession
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The OpenID activity (declared in the manifest, injected through the activity component): it
 * opens the sign-in page of the backend stand-in in a Custom Tab of a browser that offers one and
 * hands the page's redirect back as its result; with no such browser it gives up at once.
 */
@RunWith(RobolectricTestRunner::class)
class OpenIdAuthManagementActivityTest {

    /**
     * Gives each test a fresh directory for its session, which is deleted afterwards.
     */
    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        // A new session is created per test, so no state is shared between the two tests.
        session = BackendSession(folder.newFolder())
    }

    @After
    fun stop() = session.stop()

    /** A browser that answers the Custom Tabs service of the library. */
    private class Tabs : CustomTabsService() {
        // Each override returns a fixed answer. Warmup, new sessions, URL hints and visual updates
        // are accepted. Post-message channels, relationship checks and files are refused.
        override fun warmup(flags: Long) = true
        override fun newSession(sessionToken: CustomTabsSessionToken) = true
        override fun mayLaunchUrl(sessionToken: CustomTabsSessionToken, url: Uri?, extras: Bundle?, otherLikelyBundles: MutableList<Bundle>?) = true
        override fun extraCommand(commandName: String, args: Bundle?): Bundle? = null
        override fun updateVisuals(sessionToken: CustomTabsSessionToken, bundle: Bundle?) = true
        override fun requestPostMessageChannel(sessionToken: CustomTabsSessionToken, postMessageOrigin: Uri) = false
        override fun postMessage(sessionToken: CustomTabsSessionToken, message: String, extras: Bundle?) = RESULT_FAILURE_DISALLOWED
        override fun validateRelationship(sessionToken: CustomTabsSessionToken, relation: Int, origin: Uri, extras: Bundle?) = false
        override fun receiveFile(sessionToken: CustomTabsSessionToken, uri: Uri, purpose: Int, extras: Bundle?) = false
    }

    private fun installBrowser() {
        // Only the package name is checked later, as the started tab's package.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        val tabs = ComponentName("org.example.browser", "org.example.browser.TabsService")
        val packages = shadowOf(context.packageManager)
        packages.addActivityIfNotPresent(browser)
        // The filter matches only VIEW intents for http URLs in the browsable category, which is
        // the kind of browser the Custom Tab is opened in.
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
        })
        packages.addServiceIfNotPresent(tabs)
        // Custom Tabs providers are found by querying services for this action, so without this
        // filter the browser offers no tabs.
        packages.addIntentFilterForService(tabs, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        // Binding to the tabs component is answered with the Tabs binder, so the activity's
        // connection to it succeeds.
        shadowOf(context).setComponentNameAndServiceForBindService(tabs, Tabs().onBind(Intent()))
    }

    /**
     * Blocks on the suspend config call. The state "s" is the value the redirect later returns.
     */
    private fun pageUrl(): String = runBlocking {
        "${session.service(OpenIdApiService::class.java).getOpenIdConfig().authorizationEndpoint}?state=s"
    }

    @Test
    fun withNoCustomTabsBrowserTheActivityGivesUp() {
        val controller = Robolectric.buildActivity(OpenIdAuthManagementActivity::class.java,
            Intent(context, OpenIdAuthManagementActivity::class.java).setData(Uri.parse(pageUrl()))).create()
        val activity = controller.get()
        // Checks that the activity's crash manager is the singleton that the component provides.
        val component = activity.generatedComponent() as ActivityComponentImpl
        assertSame(component.singletonComponent.crashManagerProvider.get(), activity.crashManager)

        // The activity has already given up by the end of create.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // The extra defaults to false, so its absence fails the test.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("extra_failed_to_bind", false))
    }

    @Test
    fun thePageOpensInACustomTabAndItsRedirectIsTheResult() {
        installBrowser()
        val page = pageUrl()
        val controller = Robolectric.buildActivity(OpenIdAuthManagementActivity::class.java,
            Intent(context, OpenIdAuthManagementActivity::class.java).setData(Uri.parse(page))).setup()
        val activity = controller.get()
        // Runs the main looper so that the posted service-connection callbacks are delivered
        // before any assertions.
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)

        // The bound browser shows the sign-in page in a Custom Tab.
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(page, tab.dataString)
        // The tab intent is addressed to the package of the bound browser.
        assertEquals("org.example.browser", tab.`package`)

        // Another link opened meanwhile is not the redirect: the activity stays.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("com.example.homeowner://auth.domain.example/elsewhere")))
        assertFalse(activity.isFinishing)

        // The page hands back a code on the redirect, which becomes the activity's result.
        val code = OkHttpClient().newCall(Request.Builder().url(page).build()).execute()
            .use { Json.parseToJsonElement(it.body!!.string()).jsonObject["code"]!!.jsonPrimitive.content }
        // The redirect carries the page's code and the same state, "s", that pageUrl sent.
        val redirect = "com.example.homeowner://auth.domain.example/callback?code=$code&state=s"
        // Delivered through onNewIntent, as the browser's redirect would be.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(redirect, shadowOf(activity).resultIntent.dataString)
        assertEquals(code, shadowOf(activity).resultIntent.data!!.getQueryParameter("code"))

        // Destroyed, the activity releases the browser's Custom Tabs service.
        controller.pause().stop().destroy()
        // Exactly one connection has been unbound: the connection to the tabs service.
        assertEquals(1, shadowOf(context).unboundServiceConnections.size)
    }
}
