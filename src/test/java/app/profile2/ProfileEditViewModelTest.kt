package app.profile2

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.profile.network.UserRepository
import app.profile.state.CommunicationChannel
import app.profile.state.DetailsContent
import app.profile.state.Network
import backend.BackendServer
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The profile edit ViewModel, served through MainActivity's ViewModel factory from the component
 * (its route's profile id in the activity's arguments), over the backend stand-in: the signed-in
 * consumer's display name and anonymous flag as the backend keeps them; once signed out the profile
 * is no longer shown although the stored user is still there; a failed profile call shows Network,
 * and so does a save that fails.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditViewModelTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>
    private var serverStopped = false

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        // The stand-in's consumer, anonymous under a display name of the test's.
        val data = Json.parseToJsonElement(File("stubs/backend/data.json").readText()).jsonObject
        val user = JsonObject(data["user"]!!.jsonObject + mapOf("displayName" to JsonPrimitive("Robin W"), "anonymous" to JsonPrimitive(true)))
        val file = folder.newFile("data.json").apply { writeText(JsonObject(data + ("user" to user)).toString()) }
        server = BackendServer(file).start()
        System.setProperty("consumer.backend", server.baseUrl)
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("profileId", "consumer-1")
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
    }

    @After
    fun stop() {
        controller.destroy()
        if (!serverStopped) server.stop()
        System.clearProperty("consumer.backend")
    }

    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent
    private val store get() = component.encryptedStoreProvider.get() as EncryptedStore

    /** The ViewModel from the activity's factory, its state collected as the screen would. */
    private fun viewModel(): ProfileEditViewModel =
        ViewModelProvider(controller.get())[ProfileEditViewModel::class.java].also { vm ->
            vm.viewModelScope.launch { vm.uiState.collect { } }
        }

    private fun signIn() = runBlocking {
        store.saveFile(BackendSession.authorize(component.openIdApiServiceProvider.get() as OpenIdApiService).toUserCredentials())
        (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()
    }

    @Test
    fun theSignedInProfileIsShownAndSigningOutHidesIt() {
        val viewModel = viewModel()
        assertEquals(CommunicationChannel, viewModel.uiState.value.source)
        signIn()
        BackendSession.awaitMain { viewModel.uiState.value.source is DetailsContent }
        val profile = (viewModel.uiState.value.source as DetailsContent).content
        assertEquals("Robin W", profile.displayName)
        assertTrue(profile.isAnonymous)
        assertEquals("2024-05-01", profile.memberSince)

        // Signed out (the credentials gone, the stored user kept): the profile is no longer shown.
        runBlocking { store.saveFile(null) }
        BackendSession.awaitMain { viewModel.uiState.value.source == CommunicationChannel }
    }

    @Test
    fun aFailedProfileCallShowsNetwork() {
        signIn()
        server.stop()
        serverStopped = true
        val viewModel = viewModel()
        BackendSession.awaitMain { viewModel.uiState.value.source == Network.INSTANCE }
    }

    @Test
    fun aSaveThatFailsLeavesNetworkInTheProfileResult() {
        signIn()
        val viewModel = viewModel()
        BackendSession.awaitMain { viewModel.uiState.value.source is DetailsContent }
        server.stop()
        serverStopped = true

        viewModel.updateDisplayName("Robin Walker")
        BackendSession.awaitMain { Network.INSTANCE in viewModel.uiState.value.profileResult.events }
        assertTrue(viewModel.uiState.value.settingsResult.events.isEmpty())
        assertEquals("Robin W", (viewModel.uiState.value.source as DetailsContent).content.displayName)
    }
}
