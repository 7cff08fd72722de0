package app.call.viewmodel

import android.Manifest
import android.app.Application
import android.content.Intent
import android.media.AudioManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.call.CallManager
import app.call.action.CallPressed
import app.call.action.HangUpEvent
import app.call.action.InputDigit
import app.call.action.SelectAudioDevice
import app.call.action.ToggleMuteEvent
import app.call.state.CallEvent
import app.chat.compose3.toUserCredentials
import app.common.UrlCodec
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.profile.network.UserRepository
import com.ralravan.consumer.core.model.call.AudioDevice
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.core.model.call.CallStatus
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.repository.call.platform.CallService
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.twilio.voice.VoiceStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.AppSession
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * A voice call to a trade: CallViewModel served through MainActivity's ViewModel factory from the
 * component, with its route's params, places the call through the app's one CallManager (token
 * from the backend stand-in, the Twilio voice stand-in as the far end) while the bound call service
 * shows the ongoing-call notification; mute, speaker and hang-up go through the same path.
 */
@RunWith(RobolectricTestRunner::class)
class CallViewModelTest {

    @get:Rule val session = AppSession()
    private lateinit var controller: ActivityController<MainActivity>
    private val screen = MainScope()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent
    private val params = CallParams.Outgoing("trade-1", "Flow Right Plumbing", null, "channel-1", null)

    @Before
    fun start() {
        Connectivity.connect(app)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Binding a service the manifest declares creates it, as the device does.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    @After
    fun stop() {
        screen.cancel()
        controller.destroy()
        System.clearProperty("robolectric.bindRealServices")
    }

    // The activity opened with the call route's params; signed in as the sign-in page does, with
    // the user's profile fetched (the call names the consumer) unless told otherwise.
    private fun open(signIn: Boolean = true, fetchProfile: Boolean = true): CallViewModel {
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("params", UrlCodec.encode(Json.encodeToString(CallParams.serializer(), params)))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        runBlocking {
            val store = component.encryptedStoreProvider.get() as EncryptedStore
            if (signIn) store.saveFile(BackendSession.authorize(component.openIdApiServiceProvider.get() as OpenIdApiService).toUserCredentials())
            if (fetchProfile) (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()
            if (!signIn) store.saveFile(null)
        }
        // The screen's collection keeps the state flowing (it is shared while subscribed).
        return ViewModelProvider(controller.get())[CallViewModel::class.java].also { vm ->
            screen.launch { vm.uiState.collect { } }
            // The screen is up (and the manager bound to the call service) before the user taps Call.
            BackendSession.awaitMain { manager.callService != null }
            service = manager.callService!!
        }
    }

    // The service the manager bound (the manifest's CallService, created by the binding).
    private lateinit var service: CallService
    private val manager get() = component.callManagerProvider.get() as CallManager

    // The first call in a fresh sandbox loads the voice SDK's classes: it gets more time than the
    // main looper's usual ten seconds.
    private fun CallViewModel.await(condition: (app.call.state.CallState) -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        while (!condition(uiState.value)) {
            check(System.currentTimeMillis() < end) { "Timed out in ${uiState.value}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun aCallToATradeRingsConnectsMutesGoesOnSpeakerAndHangsUp() {
        val viewModel = open()
        // Before the call the screen already has the trade from the route.
        assertEquals("Flow Right Plumbing", viewModel.uiState.value.ui.callDetails?.params?.tradeName)
        assertEquals(CallStatus.Idle, viewModel.uiState.value.ui.callStatus)

        // Every status the call goes through, as the manager sets it.
        val statuses = mutableListOf<CallStatus>()
        screen.launch(Dispatchers.Unconfined) { manager.callStatusFlow.collect { statuses += it } }
        viewModel.onUserInteraction(CallPressed.INSTANCE)
        // The status and the service's call details arrive on their own flows.
        viewModel.await { it.ui.callStatus == CallStatus.Connected && it.ui.callDetails?.callId.orEmpty().isNotEmpty() }
        assertEquals(listOf(CallStatus.Idle, CallStatus.Connecting, CallStatus.Ringing, CallStatus.Connected), statuses)
        val details = viewModel.uiState.value.ui.callDetails!!
        assertTrue(details.callId.startsWith("CA"))
        assertTrue(details.connectTimeMillis > 0)
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, service.audioDeviceManager.audioManager.mode)
        // The service shows the ongoing call with its chronometer.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Flow Right Plumbing", shadowOf(notification).contentTitle)
        assertTrue(notification.extras.getBoolean("android.showChronometer"))

        viewModel.onUserInteraction(ToggleMuteEvent.INSTANCE)
        viewModel.await { it.ui.callDetails?.isMuted == true }
        assertTrue(VoiceStandIn.currentCall().isMuted)

        viewModel.onUserInteraction(SelectAudioDevice(AudioDevice.Speaker))
        viewModel.await { it.ui.audioState.activeDevice == AudioDevice.Speaker }
        assertTrue(service.audioDeviceManager.audioManager.isSpeakerphoneOn)
        // The service updates its notification on its own route flow: waited for, not read at once.
        BackendSession.awaitMain { shadowOf(service).lastForegroundNotification.actions.map { it.title.toString() } == listOf("Hang Up", "Call speaker off") }

        viewModel.onUserInteraction(InputDigit("1"))
        viewModel.onUserInteraction(HangUpEvent.INSTANCE)
        // The call ends: the state is reset and the screen is told to leave.
        viewModel.await { CallEvent.Empty in it.event.events }
        BackendSession.awaitMain { shadowOf(service).isStoppedBySelf }
        assertNull(VoiceStandIn.currentCall())
        assertNull(manager.activeCall)
        assertEquals(AudioManager.MODE_NORMAL, service.audioDeviceManager.audioManager.mode)
        assertFalse(service.audioDeviceManager.audioManager.isSpeakerphoneOn)
    }

    @Test
    fun theTradeHangingUpEndsTheCallAndStopsTheService() {
        val viewModel = open()
        viewModel.onUserInteraction(CallPressed.INSTANCE)
        viewModel.await { it.ui.callStatus == CallStatus.Connected }

        VoiceStandIn.hangUpFromFarEnd()
        viewModel.await { CallEvent.Empty in it.event.events }
        // An ended call is no failure: the screen leaves without the call-inactive dialog.
        assertFalse(CallEvent.Failed in viewModel.uiState.value.event.events)
        BackendSession.awaitMain { shadowOf(service).isStoppedBySelf }
        assertNull(manager.activeCall)
    }

    @Test
    fun aCallWithoutTheUsersProfileFailsAndIsTornDown() {
        // Signed in, but the profile (the consumer the call names) was never fetched.
        val viewModel = open(fetchProfile = false)
        viewModel.onUserInteraction(CallPressed.INSTANCE)
        viewModel.await { CallEvent.Empty in it.event.events }
        // The call could not be made: the screen shows the call-inactive dialog before it leaves.
        assertTrue(CallEvent.Failed in viewModel.uiState.value.event.events)
        BackendSession.awaitMain { viewModel.uiState.value.ui.callStatus == CallStatus.Idle }
        assertNull(manager.activeCall)
        assertNull(VoiceStandIn.currentCall())
        assertEquals(CallStatus.Idle, viewModel.uiState.value.ui.callStatus)
    }

    @Test
    fun aRefusedTokenFailsTheCall() = runBlocking {
        // The profile is kept but the credentials are gone: the backend refuses the Twilio token.
        val viewModel = open(signIn = true, fetchProfile = true)
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(null)
        val result = manager.startOutgoingCall(params)
        assertTrue(result.isFailure)
        assertTrue(result.exceptionOrNull() is retrofit2.HttpException)
        assertEquals(CallStatus.Disconnected, manager.callStatusFlow.value)
        assertNull(manager.activeCall)
        viewModel.await { CallEvent.Empty in it.event.events }
    }
}
