/*
 * Builds NotificationSettings from the stored user's preferences and checks the resulting toggles
 * before and after a JOBS topic change. It pushes one preferencesFlow value through
 * ElneTraCollector. Each test gets a fresh BackendSession in a temporary folder, which is stopped
 * afterwards. settings() reads only the flow's current first value, so the test fetches the user
 * again after the update before it reads.
 */
package app.preferences

import app.notification.NotificationSettings
import app.notification.NotificationToggle
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification settings the stored user's communication preferences give: job email is always
 * on and the job push choice persists on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession

    @Before
    fun start() {
        session = BackendSession(folder.newFolder())
    }

    @After
    fun stop() = session.stop()

    /**
     * runBlocking keeps this synchronous. emit runs once, and the inner FlowCollector keeps the
     * last NotificationSettings it receives. If nothing is emitted for that value, the result is
     * null.
     */
    private fun settings(): NotificationSettings? = runBlocking {
        var settings: NotificationSettings? = null
        ElneTraCollector(FlowCollector { settings = it }, UserPreferencesSource(session.users))
            .emit(session.users.preferencesFlow.first())
        settings
    }

    @Test
    fun aJobPushChoicePersists() = runBlocking {
        session.signIn()
        session.users.fetchCurrent().getOrThrow()
        val before = settings()!!
        // The job group holds exactly these two toggles in this order, which is why index 1 below
        // is the push toggle.
        assertEquals(listOf(NotificationToggle.JobEmail, NotificationToggle.JobPush(false)), before.jobGroup.settings)
        assertEquals(
            listOf(NotificationToggle.MarketingEmail(true), NotificationToggle.MarketingSms(false), NotificationToggle.MarketingPush(false)),
            before.marketingGroup.settings,
        )

        session.users.updateTopicPreference(true, CommunicationPreferenceTopic.JOBS).getOrThrow()
        session.users.fetchCurrent().getOrThrow()
        assertEquals(NotificationToggle.JobPush(true), settings()!!.jobGroup.settings[1])
        // The whole marketing group is compared, so the JOBS change must leave every marketing
        // toggle as it was.
        assertEquals(before.marketingGroup, settings()!!.marketingGroup)
    }
}
