package app.chat.state2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.chat.t_2
import app.chat3.ChatConnectionManager
import app.di5.HiltViewModelComponentImpl
import app.di5.ApplicationComponentImpl
import app.datastore.EncryptedStore
import app.chat.compose3.toUserCredentials
import app.home.state.ConnectionError
import app.home.state.Loaded
import app.home.state.NavigateToLogin
import app.home.state.SignedOut
import app.profile.network.UserRepository
import backend.BackendServer
import com.ralravan.consumer.App
import com.ralravan.consumer.core.model.chat.ChatClientState
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.io.File
import java.util.Date
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The inbox tab's view model as the component builds it (key and provider 21), on the backend
 * stand-in and the in-memory chat client: signed in it connects with the backend's chat token and
 * shows the unread state the client's events carry; signed out it asks to sign in.
 */
@RunWith(RobolectricTestRunner::class)
// The app (and the chat connection manager it builds at start) is made after the backend setting.
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatViewModelTest {

    private lateinit var server: BackendServer
    private lateinit var component: ApplicationComponentImpl
    private var viewModel: ChatViewModel? = null

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        val app = ApplicationProvider.getApplicationContext<App>()
        component = app.generatedComponent() as ApplicationComponentImpl
        Connectivity.connect(app)
    }

    @After
    fun stop() {
        viewModel?.viewModelScope?.cancel()
        t_2.b().disconnect()
        runCatching { server.stop() }
        System.clearProperty("consumer.backend")
    }

    private fun inbox(): ChatViewModel {
        val viewModels = HiltViewModelComponentImpl(component, null, null, null, SavedStateHandle()).hiltViewModelMap
        return (viewModels[ChatViewModel::class.java] as javax.inject.Provider<*>).get() as ChatViewModel
    }

    /** Signs in as the sign-in page does and keeps the user the backend returns; its id. */
    private fun signIn(): String = runBlocking {
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow().userId
    }

    @Test
    fun aSignedInInboxConnectsAndShowsWhenATradesMessageIsUnread() {
        val userId = signIn()
        val trade = User(id = "trade-41", name = "Ace Plumbing")
        t_2.b().putChannel(Channel(id = "job-41", type = "messaging", members = listOf(Member(User(id = userId)), Member(trade)),
            messages = listOf(Message(id = "m41", text = "Thanks for the request", user = trade, createdAt = Date(1_000)))))

        val inbox = inbox().also { viewModel = it }
        BackendSession.awaitMain { inbox.uiState.value.ui == Loaded(false) }
        assertEquals(ChatClientState.CONNECTED, inbox.repository.connectionState.value)

        t_2.b().postMessage("messaging:job-41", trade, Message(text = "I can come on Tuesday"))
        BackendSession.awaitMain { inbox.uiState.value.ui == Loaded(true) }
        val channel = (runBlocking { inbox.repository.queryChannels(arrayListOf("job-41")) }.getOrThrow() as rk0.c_2.b_2).a.single()
        assertEquals(1, channel.unreadCount)
        assertEquals("I can come on Tuesday", channel.messages.last().text)

        // The user's own message is not unread for them; reading the channel clears the flag.
        assertTrue(t_2.b().sendMessage("messaging", "job-41", Message(text = "Tuesday is fine")).execute() is rk0.c_2.b_2)
        assertEquals(Loaded(true), inbox.uiState.value.ui)
        t_2.b().markRead("messaging", "job-41").execute()
        BackendSession.awaitMain { inbox.uiState.value.ui == Loaded(false) }
    }

    @Test
    fun theSignedOutInboxAsksToSignIn() {
        val inbox = inbox().also { viewModel = it }
        BackendSession.awaitMain { inbox.uiState.value.ui == SignedOut.INSTANCE }
        assertEquals(ChatClientState.DISCONNECTED, inbox.repository.connectionState.value)

        inbox.onUserInteraction(NavigateToLogin.INSTANCE)
        BackendSession.awaitMain { NavigateToLogin.INSTANCE in inbox.uiState.value.navigation.events }
        inbox.onNavigationConsumed(NavigateToLogin.INSTANCE)
        BackendSession.awaitMain { inbox.uiState.value.navigation.events.isEmpty() }
    }

    @Test
    fun aChatTokenTheBackendCannotGiveShowsTheConnectionError() {
        signIn()
        // The user stays signed in on the device, but the backend is gone: no chat token, so the
        // chat server refuses the connect.
        server.stop()
        val inbox = inbox().also { viewModel = it }
        BackendSession.awaitMain { inbox.uiState.value.ui == ConnectionError.INSTANCE }
        assertEquals(ChatClientState.CONNECTION_ERROR, inbox.repository.connectionState.value)
    }
}
