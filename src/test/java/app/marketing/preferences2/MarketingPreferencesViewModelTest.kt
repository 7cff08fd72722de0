/*
 * Runs MarketingPreferencesViewModel inside a Robolectric MainActivity. Each test builds the
 * activity with a serialized ScreenConfiguration extra and signs a user in through the activity's
 * singleton component. It then takes the ViewModel from the activity's ViewModelProvider. The
 * tests act through submitPreferences, applyScreenConfiguration, onUserInteraction and
 * onNavigationConsumed, and read every result back from uiState. The controller field is shared by
 * open, component, users and the After hook, so open must run before anything touches the
 * component. A test that opens a second activity destroys the first one itself.
 */
package app.marketing.preferences2

import android.Manifest
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.common.UrlCodec
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.gardarel.Loaded
import app.gardarel.NavigateBack
import app.gardarel.NavigateToJobDescription
import app.gardarel.NavigateToMainLanding
import app.gardarel.NavigateToValmeRen
import app.gardarel.NetworkFailure
import app.gardarel.ToggleState
import app.model2.MarketingChannel
import app.notifications.settings.ConfirmSelected
import app.notifications.settings.NotificationPermissionResult
import app.notifications.settings.ToggleMarketingNotification
import app.profile.network.UserRepository
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import com.ralravan.consumer.core.model.notification.NotificationToggleType
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.ralravan.frontendanalytics.JobType
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.AppSession
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The marketing preferences ViewModel, served through MainActivity's ViewModel factory from the
 * component with its route argument, over the backend stand-in: the signed-in user's choices are
 * saved with the profile and read back, the screen goes on where its configuration says, and push
 * turned on without the notification permission asks for it, a refusal turning it off.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingPreferencesViewModelTest {

    /**
     * The rule's app is used for permission shadows, and its server is stopped in the failed-save
     * test.
     */
    @get:Rule val session = AppSession()
    /**
     * Assigned only in open; reading it earlier, including from stop, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        // Destroys only the activity that open built last, so a test that reopens must destroy the
        // earlier one itself.
        controller.destroy()
    }

    /**
     * Re-read on every access, so after a reopen it follows the new activity's component; the cast
     * exposes the providers used below.
     */
    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent

    /** The activity opened with the route's argument, signed in through the component's OpenID service and store. */
    private fun open(configuration: ScreenConfiguration): MarketingPreferencesViewModel {
        // Serialized with ScreenConfiguration.serializer() rather than a subtype's, then
        // UrlCodec-encoded, and put into the intent's screenConfiguration extra.
        val argument = UrlCodec.encode(Json.encodeToString(ScreenConfiguration.serializer(), configuration))
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("screenConfiguration", argument)
        // Only create() is driven, and the ViewModel is taken from the created activity.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // Runs on the test thread before the ViewModel is requested, so sign-in and the profile
        // fetch have finished when it is created.
        runBlocking {
            val store = component.encryptedStoreProvider.get() as EncryptedStore
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            store.saveFile(BackendSession.authorize(openId).toUserCredentials())
            // getOrThrow fails the setup if the profile cannot be read with the credentials just
            // saved.
            users.fetchCurrent().getOrThrow()
        }
        // Keyed by class on the activity's ViewModelStore, so another request in the same activity
        // returns this same instance.
        val viewModel = ViewModelProvider(controller.get())[MarketingPreferencesViewModel::class.java]
        // The state is shared while the screen collects it.
        viewModel.viewModelScope.launch { viewModel.uiState.collect { } }
        // Every helper below casts ui to Loaded, so open returns only after that state has
        // appeared.
        BackendSession.awaitMain { viewModel.uiState.value.ui is Loaded }
        return viewModel
    }

    /**
     * A getter rather than a stored value, because component changes whenever open builds a new
     * activity.
     */
    private val users get() = component.userRepositoryProvider.get() as UserRepository

    /**
     * Throws ClassCastException if ui is anything other than Loaded; callers use it only after
     * open has waited for Loaded.
     */
    private fun loaded(viewModel: MarketingPreferencesViewModel) = viewModel.uiState.value.ui as Loaded

    @Test
    fun changedChoicesAreSavedWithTheProfileAndReadBack() {
        val viewModel = open(ScreenConfiguration.AfterSignUp(SignInSource.Profile))
        // JOBS is turned on through the repository, outside the ViewModel, so the following wait
        // shows that the screen's user picks up repository changes.
        runBlocking { users.updateTopicPreference(true, CommunicationPreferenceTopic.JOBS).getOrThrow() }
        BackendSession.awaitMain { loaded(viewModel).user.elneTra.any { it.topic == CommunicationPreferenceTopic.JOBS } }
        // The user after the JOBS change, the baseline for both submissions below.
        val before = loaded(viewModel).user

        // Confirming the choices as offered sends nothing: the profile keeps its old marketing channels.
        viewModel.withLoadedUi { viewModel.submitPreferences(it.user, it.toggles) }
        BackendSession.awaitMain { viewModel.uiState.value.navigation.events.isNotEmpty() }
        // The set holds exactly one event, main landing, even though nothing was changed.
        assertEquals(setOf(NavigateToMainLanding.INSTANCE), viewModel.uiState.value.navigation.events)
        val untouched = runBlocking { users.fetchCurrent().getOrThrow() }
        assertEquals(before.elneTra, untouched.elneTra)

        // before already holds the JOBS entry. The toggles email false, sms true, push false are
        // expected back as MarketingChannel(email = false, push = false, sms = true): the same
        // values, though the constructor order differs.
        viewModel.submitPreferences(before, ToggleState(email = false, sms = true, push = false))
        BackendSession.awaitMain { loaded(viewModel).user.elneTra.any { it.topic == CommunicationPreferenceTopic.MARKETING && it.channel.sms == true } }
        // Refetched from the repository rather than read from the screen, so the assertions below
        // check what was stored.
        val saved = runBlocking { users.fetchCurrent().getOrThrow() }.elneTra
        // JOBS is kept as it was and comes first; MARKETING carries the new choices.
        assertEquals(listOf(CommunicationPreferenceTopic.JOBS, CommunicationPreferenceTopic.MARKETING), saved.map { it.topic })
        // The JOBS entry is compared whole, so any change the MARKETING save made to it fails
        // here.
        assertEquals(before.elneTra.single { it.topic == CommunicationPreferenceTopic.JOBS }, saved[0])
        assertEquals(MarketingChannel(email = false, push = false, sms = true), saved[1].channel)
        // The screen's user and the refetched profile must hold the same list in the same order.
        assertEquals(saved, loaded(viewModel).user.elneTra)
    }

    @Test
    fun afterNotificationSettingsTheJobGoesOnToValmeRen() {
        val trades = listOf(Trade(id = 7L, status = "OPEN", name = "Ace Plumbing", uniqueName = "ace-plumbing"))
        val request = JobRequest("Fix a leak", 12, 3, "Kitchen tap drips", "AB1 2CD", searchKey = "plumber")
        // The four configuration values reappear unchanged in the expected NavigateToValmeRen
        // below.
        val viewModel = open(ScreenConfiguration.AfterNotificationSettings("job-9", trades, request, JobType.MultiSelect))

        // open only waits for Loaded; nothing navigates until applyScreenConfiguration is called.
        viewModel.applyScreenConfiguration()
        BackendSession.awaitMain { viewModel.uiState.value.navigation.events.isNotEmpty() }

        // A freshly built NavigateToValmeRen is compared, so the set equality relies on the
        // event's value equality.
        assertEquals(setOf(NavigateToValmeRen("job-9", trades, request, JobType.MultiSelect)), viewModel.uiState.value.navigation.events)
        // Once the screen has gone there, the event is spent.
        viewModel.onNavigationConsumed(NavigateToValmeRen("job-9", trades, request, JobType.MultiSelect))
        BackendSession.awaitMain { viewModel.uiState.value.navigation.events.isEmpty() }
    }

    @Test
    fun aSignUpFromAJobDescriptionReturnsToItAndTheProfileVersionGoesBack() {
        val category = SelectedCategory(7, 3, "Heating & plumbing", "Boiler repair", emptyList(), "boiler", 42L)
        val address = Address(id = null, line1 = "1 High Street", city = "Leeds", postcode = "LS1 1AA")
        // The JobDescription source's five values are rebuilt below, in the same order, as the
        // expected JobDescriptionParams.
        val fromJob = open(ScreenConfiguration.AfterSignUp(SignInSource.JobDescription(category, address, null, null, "The boiler is cold")))

        fromJob.applyScreenConfiguration()
        BackendSession.awaitMain { fromJob.uiState.value.navigation.events.isNotEmpty() }

        val params = JobDescriptionParams(category, address, null, null, "The boiler is cold")
        assertEquals(setOf(NavigateToJobDescription(params)), fromJob.uiState.value.navigation.events)

        // Destroyed before open replaces controller, since stop destroys only the last activity.
        controller.destroy()
        val fromProfile = open(ScreenConfiguration.Default)
        fromProfile.applyScreenConfiguration()
        BackendSession.awaitMain { fromProfile.uiState.value.navigation.events.isNotEmpty() }
        assertEquals(setOf(NavigateBack.INSTANCE), fromProfile.uiState.value.navigation.events)
    }
    @Test
    fun pushTurnedOnWithoutThePermissionAsksForItAndARefusalTurnsItOff() {
        // Denied before the activity exists, so the permission is never granted at any point in
        // this test.
        shadowOf(session.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val viewModel = open(ScreenConfiguration.Default)
        // Turned off, push asks nothing; turned on again, the system's permission is asked for.
        viewModel.onUserInteraction(ToggleMarketingNotification(NotificationToggleType.Marketing.PUSH))
        BackendSession.awaitMain { !loaded(viewModel).toggles.push }
        assertFalse(loaded(viewModel).askForNotificationPermission)
        viewModel.onUserInteraction(ToggleMarketingNotification(NotificationToggleType.Marketing.PUSH))
        BackendSession.awaitMain { loaded(viewModel).toggles.push }
        assertTrue(loaded(viewModel).askForNotificationPermission)

        // NotificationPermissionResult carries no outcome; with the permission still denied, it
        // turns push off and clears the request flag.
        viewModel.onUserInteraction(NotificationPermissionResult)
        BackendSession.awaitMain { !loaded(viewModel).toggles.push }
        assertFalse(loaded(viewModel).askForNotificationPermission)
        // Stays false because of the denial set at the start of the test.
        assertFalse(loaded(viewModel).notificationPermissionStateEnabled)
    }

    @Test
    fun theSoftOptInTurnsEveryChannelOnAndAFailedSaveStaysWithItsMessage() {
        val viewModel = open(ScreenConfiguration.Default)
        // Captured before the opt-in and handed to softOptIn together with the ViewModel.
        val user = loaded(viewModel).user

        // softOptIn returns something invoked with runBlocking's scope, and runBlocking waits for
        // any coroutines launched into that scope before the profile is refetched.
        runBlocking { softOptIn(viewModel, user)(this) }
        // single throws if the profile holds no MARKETING entry or more than one.
        val marketing = runBlocking { users.fetchCurrent().getOrThrow() }.elneTra.single { it.topic == CommunicationPreferenceTopic.MARKETING }
        assertEquals(MarketingChannel(email = true, push = true, sms = true), marketing.channel)
        // Waits until the screen shows the stored channels, so the failure check below compares
        // against a value the screen already held.
        BackendSession.awaitMain { loaded(viewModel).user.elneTra.single { it.topic == CommunicationPreferenceTopic.MARKETING } == marketing }

        // With the backend gone the save fails: the screen stays with the network message, its
        // button takes a new confirm, and the stored user is kept.
        session.server.stop()
        viewModel.onUserInteraction(ToggleMarketingNotification(NotificationToggleType.Marketing.SMS))
        // After the opt-in, SMS goes from on to off; the wait sees the toggle change on the screen
        // even with the server stopped.
        BackendSession.awaitMain { !loaded(viewModel).toggles.sms }
        viewModel.onUserInteraction(ConfirmSelected)
        BackendSession.awaitMain { viewModel.uiState.value.message.events.isNotEmpty() }
        assertEquals(setOf(NetworkFailure.INSTANCE), viewModel.uiState.value.message.events)
        assertTrue(viewModel.uiState.value.navigation.events.isEmpty())
        assertFalse(loaded(viewModel).isSubmitting)
        assertEquals(marketing, loaded(viewModel).user.elneTra.single { it.topic == CommunicationPreferenceTopic.MARKETING })
    }
}
