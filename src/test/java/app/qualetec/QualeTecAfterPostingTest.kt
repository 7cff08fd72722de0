package app.qualetec

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.navigation.NavDestination.Companion.hasRoute
import app.jobs5.JobsRepository
import app.marketing.ui.MarketingPreferencesScreenRoute
import conversation.ConversationGraphRoute
import app.model2.MarketingChannel
import app.profile.network.UserRepository
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import landing.withFirehose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import app.qualetec.route.QualeTecScreenRoute
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import pellaro.route.PellaRoRoute

/**
 * After posting from review and submit (PellaRoViewModel, 3000) with job notifications off (the
 * POST_NOTIFICATIONS permission is not granted), the root NavHost shows the opt-in (QualeTecScreen
 * on QualeTecViewModel, 25); Turn on asks the system for the permission, and granted it turns on
 * the JOBS topic's push on the stand-in's profile (refused, it goes on without), and
 * then the marketing preferences (MarketingPreferencesViewModel, 29) show, and confirming them
 * saves the chosen channels and opens the job-posted screen (ValmeRen), which tracks the submitted
 * job; a trade's Message opens its conversation (the channel the request opened on the chat
 * stand-in, loaded) and View job the posted job's details. The app is made lazily, after the
 * backend stand-in's address is set: the chat connection manager it builds at start keeps the
 * backend service it is given.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class QualeTecAfterPostingTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val request = JobRequest(
        title = "Plumber", categoryId = 1, topLevelCategoryId = 1, message = "Bathroom tap drips", postCode = "SW1A 2AA", searchKey = "session-1",
    )

    private fun jobsPush() = runBlocking { (session.component.userRepositoryProvider.get() as UserRepository).fetchCurrent() }
        .getOrThrow().elneTra.firstOrNull { it.topic == CommunicationPreferenceTopic.JOBS }?.channel?.push

    private fun marketing() = runBlocking { (session.component.userRepositoryProvider.get() as UserRepository).fetchCurrent() }
        .getOrThrow().elneTra.firstOrNull { it.topic == CommunicationPreferenceTopic.MARKETING }?.channel

    private fun newestJob() = runBlocking { (session.component.jobsRepositoryProvider.get() as JobsRepository).getFeed(1) }.getOrThrow().data.first()

    // The main screen asks for POST_NOTIFICATIONS at start unless it is granted, and its request would
    // stay open; granted at start and taken back before posting, the opt-in makes a request of its own.
    @Before fun grantAtStart() = shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    private fun postAJob(scenario: ActivityScenario<MainActivity>) {
        compose.waitForTag("NavigationBar")
        shadowOf(session.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        scenario.onActivity { it.routeHandler.navController!!.navigate(PellaRoRoute(PellaRoParams(request))) }
        compose.waitForTag("PellaRoSubmit")
        compose.onNodeWithTag("PellaRoSubmit").performClick()
        compose.waitForTag("QualeTecScreen")
    }

    // Turn on asks the system for POST_NOTIFICATIONS, answered as the user answers it.
    private fun ActivityScenario<MainActivity>.turnOnAnswering(granted: Boolean) {
        compose.onNodeWithTag("QualeTecOptIn").performClick()
        answerPermission(granted)
    }

    // The system's POST_NOTIFICATIONS request, which must have been made, answered.
    private fun ActivityScenario<MainActivity>.answerPermission(granted: Boolean) {
        compose.waitForIdle()
        if (granted) shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        onActivity { activity ->
            val asked = shadowOf(activity).nextStartedActivityForResult
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.toList())
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
        }
    }

    @Test
    fun optingInAfterPostingTurnsOnJobNotificationsAndOpensTheJob() = session.withFirehose(compose) {
        session.signIn()
        assertNotEquals(true, jobsPush())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            postAJob(scenario)
            assertEquals("Bathroom tap drips", newestJob().description)

            // The harmless mistake: opting in while offline is refused with the network message,
            // the opt-in stays and the profile keeps its setting.
            val connectivity = session.app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
            scenario.turnOnAnswering(granted = true)
            compose.waitForTag("QualeTecError")
            compose.onNodeWithTag("QualeTecScreen").assertExists()
            Connectivity.connect(session.app)
            assertNotEquals(true, jobsPush())

            compose.onNodeWithTag("QualeTecOptIn").performClick()
            compose.waitForTag("MarketingPush")
            compose.onNodeWithTag("QualeTecScreen").assertDoesNotExist()
            assertEquals(true, jobsPush())

            // Email stays on, push and SMS go off: the profile's MARKETING topic carries them.
            compose.onNodeWithTag("MarketingPush").performClick()
            compose.onNodeWithTag("MarketingSms").performClick()
            compose.onNodeWithTag("MarketingPreferencesConfirm").performClick()
            // The job-posted screen (ValmeRen) shows the job's trade and tracks the submitted job: the
            // trade it went to and their chat.
            compose.waitForTag("ValmeRenTrade-1001")
            compose.onNodeWithTag("MarketingPreferencesScreen").assertDoesNotExist()
            // The preferences gave their place to it: back does not return to them but to the opt-in,
            // which they opened above (no options).
            scenario.onActivity { activity ->
                val stack = activity.routeHandler.navController!!.currentBackStack.value
                assertFalse(stack.any { it.destination.hasRoute<MarketingPreferencesScreenRoute>() })
                assertTrue(stack[stack.size - 2].destination.hasRoute<QualeTecScreenRoute>())
            }
            val job = newestJob()
            val channelId = runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).getJobDetails(job.id) }.trades.single().channelId!!
            compose.waitForApp { session.firehoseRecords().any { it.contains("raq.job_submitted") } }
            val event = session.firehoseRecords().single { it.contains("raq.job_submitted") }
            assertTrue(event, listOf(job.id, channelId, "\"1001\"").all { it in event })

            // A trade's Message opens its conversation about the job (the trade's chat channel); back
            // on the job-posted screen, View job opens the job's details.
            compose.onNodeWithTag("ValmeRenMessage-1001").performClick()
            var conversation: ConversationGraphRoute? = null
            compose.waitForApp {
                scenario.onActivity { activity ->
                    val entry = activity.routeHandler.navController!!.currentBackStackEntry!!
                    val args = entry.arguments
                    if (entry.destination.route.orEmpty().contains("ConversationScreenRoute") && args != null) {
                        conversation = ConversationGraphRoute(args.getString("channelId")!!, args.getString("channelType")!!, args.getString("jobId"))
                    }
                }
                conversation != null
            }
            assertEquals(ConversationGraphRoute(channelId, jobId = job.id), conversation)
            // The chat user is connected (the app made after the stand-in's address is set), so the
            // conversation loads the trade's channel and shows the chat with the trade.
            compose.waitForTag("MessageInput")
            compose.waitForText("Flow Right Plumbing")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("ValmeRenViewJob")
            compose.onNodeWithTag("ValmeRenViewJob").performClick()
            compose.waitForTag("JobDetails")
            assertEquals(MarketingChannel(email = true, push = false, sms = false), marketing())
            assertEquals(true, jobsPush())
        }
    }

    @Test
    fun refusingTheSystemPermissionGoesOnWithoutOptingInAndMarketingPushAsksAgain() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            postAJob(scenario)
            scenario.turnOnAnswering(granted = false)
            compose.waitForTag("MarketingPush")
            assertNotEquals(true, jobsPush())

            // Marketing push turned off and on again asks for the permission: granted, push stays on.
            compose.onNodeWithTag("MarketingPush").performClick()
            compose.onNodeWithTag("MarketingPush").performClick()
            scenario.answerPermission(granted = true)
            compose.onNodeWithTag("MarketingPush").assertIsOn().assertIsEnabled()
            // Taken back in the settings, asked again and refused: push goes off and its switch is
            // disabled, saying why; the choices saved carry push off.
            shadowOf(session.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
            compose.onNodeWithTag("MarketingPush").performClick()
            compose.onNodeWithTag("MarketingPush").performClick()
            scenario.answerPermission(granted = false)
            compose.waitForText(session.app.getString(R.string.notification_permission_disabled))
            compose.onNodeWithTag("MarketingPush").assertIsOff().assertIsNotEnabled()
            compose.onNodeWithTag("MarketingPreferencesConfirm").performClick()
            compose.waitForTag("ValmeRenTrade-1001")
            assertEquals(MarketingChannel(email = true, push = false, sms = true), marketing())
        }
    }

    @Test
    fun skippingOpensTheJobAndLeavesNotificationsOff() {
        session.signIn()
        val before = jobsPush()
        val marketingBefore = marketing()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            postAJob(scenario)
            compose.onNodeWithTag("QualeTecSkip").performClick()
            compose.waitForTag("MarketingEmail")

            // Refused: offline, the changed choices are not saved; the screen stays and says so on
            // the main snackbar. Back online, once the message has gone, the switch put back as it
            // was sends nothing and goes on to the job-posted screen.
            val connectivity = session.app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
            compose.onNodeWithTag("MarketingEmail").performClick()
            compose.onNodeWithTag("MarketingPreferencesConfirm").performClick()
            compose.waitForText(session.app.getString(R.string.something_went_wrong))
            compose.onNodeWithTag("MarketingPreferencesScreen").assertExists()
            compose.waitForApp { compose.onAllNodes(hasText(session.app.getString(R.string.something_went_wrong))).fetchSemanticsNodes().isEmpty() }
            Connectivity.connect(session.app)
            compose.onNodeWithTag("MarketingEmail").performClick()
            compose.onNodeWithTag("MarketingPreferencesConfirm").performClick()
            compose.waitForTag("ValmeRenTrade-1001")
            compose.onNodeWithTag("ValmeRenViewJob").performClick()
            compose.waitForTag("JobDetailsScreen")
            assertEquals(marketingBefore, marketing())
            assertEquals(before, jobsPush())
        }
    }
}
