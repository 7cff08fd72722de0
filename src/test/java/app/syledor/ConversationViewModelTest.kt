/*
 * Tests ConversationViewModel as the Hilt ViewModel map builds it, over a BackendServer loaded
 * from stubs/backend/data.json. start points "consumer.backend" at that server before taking the
 * component. Each test signs in, connects chat through ChatConnectionManager and seeds channels
 * through t_2.b(). open then builds the conversation with its message list and composer and starts
 * channel loading. stop undoes all of this in a fixed order: cancel the view models, clear the
 * store, mark the seeded channels read, cancel the connect job, disconnect, stop the server and
 * clear the property. The tests cover quick replies, the address confirmation dialog, a channel
 * without the user, and address-share tracking with and without a job id.
 */
package app.syledor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.chat.quickactions.QuickActionCatalog
import app.chat.t_2
import app.chat3.ChatConnectionManager
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.di5.HiltViewModelComponentImpl
import app.profile.network.UserRepository
import app.ui.state.GenericError
import app.ui.state.ShowChat
import backend.BackendServer
import com.ralravan.consumer.App
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.feature.conversation.model.ActionType
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.frontendanalytics.QuickActionsViewMode
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The conversation with a trade as the component builds it (key and provider 18), on the backend
 * stand-in's signed-in user connected to the in-memory chat client: quick actions, a channel the
 * user is not in, and a confirmed address share's tracking.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationViewModelTest {

    /**
     * Started in start; stop stops it, and the third test asks it whether an address share was
     * recorded.
     */
    private lateinit var server: BackendServer
    /**
     * The app's generated component, cast so the tests can reach its providers directly.
     */
    private lateinit var component: ApplicationComponentImpl
    /**
     * Conversations built by open; none of them lives in the store, so stop cancels their scopes
     * itself.
     */
    private val viewModels = ArrayList<androidx.lifecycle.ViewModel>()
    // The screen's store: the message list and composer view models live in it.
    private val store = ViewModelStore()
    /**
     * Ids of the channels putChannel seeded, kept so stop can mark each one read.
     */
    private val channels = ArrayList<String>()
    /**
     * The other member of every seeded channel and the author of its first message.
     */
    private val trade = User(id = "41", name = "Ace Plumbing")
    /**
     * The autoConnect job started by signInAndConnect; it stays null in a test that never signs
     * in.
     */
    private var connecting: Job? = null

    @Before
    fun start() {
        // The keystore must be installed before the app's encrypted store is first used.
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        // Set before getApplicationContext; with LazyApplication on, the App is created at that
        // call and so picks up this server.
        System.setProperty("consumer.backend", server.baseUrl)
        val app = ApplicationProvider.getApplicationContext<App>()
        component = app.generatedComponent() as ApplicationComponentImpl
        Connectivity.connect(app)
    }

    @After
    fun stop() {
        // Scopes are cancelled first, so no conversation coroutine still runs against the
        // connection being torn down.
        viewModels.forEach { it.viewModelScope.cancel() }
        // Clearing the store clears the message list and composer view models that open created in
        // it.
        store.clear()
        // The chat client is one a process: the user leaves the test's channels read, as the
        // other tests expect to find them.
        channels.forEach { t_2.b().markRead("messaging", it).execute() }
        // The autoConnect loop is stopped before disconnect, so it is no longer following the
        // connection while it closes.
        connecting?.cancel()
        t_2.b().disconnect()
        // runCatching keeps a failing stop from skipping the clearing of the property below.
        runCatching { server.stop() }
        System.clearProperty("consumer.backend")
    }

    /** Signs in as the sign-in page does and connects the chat as the app does; the user's id. */
    private fun signInAndConnect(): String = runBlocking {
        // The token from BackendSession.authorize is saved as the user's credentials in the
        // encrypted store, the same place the app reads them from.
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        // getOrThrow fails the test at once if the current user cannot be fetched.
        val userId = (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow().userId
        // connect keeps following the client's state, as the inbox's does, until the test ends.
        connecting = CoroutineScope(Dispatchers.IO).launch { (component.apiServiceHolderProvider.get() as ChatConnectionManager).autoConnect() }
        // Blocks until t_2.b() reports the fetched user as current, so the test only goes on once
        // the connection is up.
        BackendSession.awaitMain { t_2.b().getCurrentUser()?.id == userId }
        userId
    }

    private fun putChannel(id: String, userId: String) {
        // Recorded before the channel is put, so stop marks it read even if the put fails.
        channels += id
        // The channel holds the signed-in user and the trade, with one message from the trade, so
        // a sent message makes two.
        t_2.b().putChannel(Channel(id = id, type = "messaging", members = listOf(Member(User(id = userId)), Member(trade)),
            messages = listOf(Message(id = "m-$id", text = "Thanks for the request", user = trade, createdAt = Date(1_000)))))
    }

    /** The conversation view model of the component for the route's channel, opened as the screen opens it. */
    private fun open(channelId: String, jobId: String? = null): Triple<ConversationViewModel, MessageListViewModel, MessageComposerViewModel> {
        // jobId is added only when given; without it the handle has just the channel id and type.
        val handle = SavedStateHandle(mapOf("channelId" to channelId, "channelType" to "messaging") + listOfNotNull(jobId?.let { "jobId" to it }))
        // The handle is what the ViewModel map's providers receive as the route's saved state.
        val map = HiltViewModelComponentImpl(component, null, null, null, handle).hiltViewModelMap
        val conversation = (map[ConversationViewModel::class.java] as javax.inject.Provider<*>).get() as ConversationViewModel
        // Both screen view models come from the shared store under their class keys, so a second
        // open in the same test returns the first one's list and composer.
        val screen = ViewModelProvider(store, conversation.messagesViewModelFactory)
        val list = screen[MessageListViewModel::class.java]
        val composer = screen[MessageComposerViewModel::class.java]
        viewModels += conversation
        // Loading runs in the conversation's own scope, which stop cancels.
        conversation.viewModelScope.launch { conversation.onChannelLoading(list) }
        return Triple(conversation, list, composer)
    }

    /**
     * Keeps only message items from the list state and maps them to their texts.
     */
    private fun texts(list: MessageListViewModel) =
        list.currentMessagesState.messageItems.filterIsInstance<MessageItemState>().map { it.message.text }

    @Test
    fun aQuickReplyIsSentOnceAndTheAddressAsksToConfirm() {
        val userId = signInAndConnect()
        putChannel("job-8", userId)
        val (conversation, list, composer) = open("job-8")
        // Quick actions are used only once the chat is shown.
        BackendSession.awaitMain { conversation.uiState.value.ui == ShowChat.instance }

        val reminder = QuickActionCatalog.quickActions.single { it.actionType == ActionType.PopulateMessage }
        // An inline PopulateMessage action becomes the selected action and does not open the
        // address dialog.
        conversation.onQuickAction(reminder, QuickActionsViewMode.Inline)
        assertEquals(reminder, conversation.uiState.value.selectedQuickAction)
        assertFalse(conversation.uiState.value.showConfirmShareAddress)

        // The screen puts the reminder's message in the input; sending it clears the selection.
        val text = ApplicationProvider.getApplicationContext<App>().getString(reminder.message!!)
        composer.setMessageInput(text)
        // The send callback calls onMessageSent, and that call is what clears the selected quick
        // action checked below.
        composer.sendMessage(composer.buildNewMessage(composer.input.value)) { conversation.onMessageSent() }
        // Waits until the sent text is the newest message in the list.
        BackendSession.awaitMain { texts(list).lastOrNull() == text }
        BackendSession.awaitMain { conversation.uiState.value.selectedQuickAction == null }

        val address = QuickActionCatalog.quickActions.single { it.actionType == ActionType.ShareAddress }
        // ShareAddress from the bottom bar asks for confirmation before anything is sent.
        conversation.onQuickAction(address, QuickActionsViewMode.Bottom)
        assertTrue(conversation.uiState.value.showConfirmShareAddress)
        conversation.dismissDialog()
        assertFalse(conversation.uiState.value.showConfirmShareAddress)
        // The seeded message plus the reminder; dismissing the dialog added no address message.
        assertEquals(2, t_2.b().getChannel("messaging:job-8")!!.messages.size)
    }

    @Test
    fun aChannelTheUserIsNotInShowsTheError() {
        signInAndConnect()
        // Only the trade is a member, so the signed-in user is not in this channel.
        t_2.b().putChannel(Channel(id = "job-9", type = "messaging", members = listOf(Member(trade))))
        val (conversation, list, _) = open("job-9")
        // Loading such a channel ends in GenericError, leaving no channel and no messages.
        BackendSession.awaitMain { conversation.uiState.value.updatingUi == GenericError.instance }
        assertNull(conversation.channel)
        assertTrue(texts(list).isEmpty())
    }

    /**
     * A confirmed address share reaches the stand-in for the trade of the channel's job
     * and is tracked with the job and the opportunity; with no trade known (the channel names no
     * job) nothing is sent or tracked and the error shows.
     */
    @Test
    fun aConfirmedShareIsTrackedWithTheJobAndTheOpportunityAndNoneIsSentWithoutTheTrade() {
        val userId = signInAndConnect()
        val tracked = mutableListOf<app.analytics.events.AnalyticsEvent>()
        // track may be called from other threads, so every access to the list is synchronized.
        val analytics = object : analytics.AnalyticsManager {
            override suspend fun track(event: app.analytics.events.AnalyticsEvent) { synchronized(tracked) { tracked += event } }
        }
        putChannel("job-10", userId)
        // Without a jobId no trade is known for this conversation.
        val (unknown, _, _) = open("job-10")
        BackendSession.awaitMain { unknown.uiState.value.ui == ShowChat.instance }
        unknown.onQuickAction(QuickActionCatalog.quickActions.single { it.actionType == ActionType.ShareAddress }, QuickActionsViewMode.Bottom)
        unknown.onShareAddressConfirmed(analytics)
        // The error is already set when onShareAddressConfirmed returns, and the dialog is closed
        // with it.
        assertEquals(GenericError.instance, unknown.uiState.value.updatingUi)
        assertFalse(unknown.uiState.value.showConfirmShareAddress)
        // Checked before the second conversation, so the share found later can only come from it.
        assertFalse(server.addressSharedWith("job-1", "opp-1"))

        putChannel("job-11", userId)
        // jobId "job-1" lets the conversation load the job's trade from the server.
        val (conversation, _, _) = open("job-11", "job-1")
        // The share is confirmed only after the trade's opportunity has loaded.
        BackendSession.awaitMain { conversation.uiState.value.trade?.opportunityId == "opp-1" }
        conversation.onQuickAction(QuickActionCatalog.quickActions.single { it.actionType == ActionType.ShareAddress }, QuickActionsViewMode.Bottom)
        conversation.onShareAddressConfirmed(analytics)
        // Idle marks the end of the share's update; the quick action is cleared as well.
        BackendSession.awaitMain { conversation.uiState.value.updatingUi == app.ui.state.Idle.instance }
        assertNull(conversation.uiState.value.selectedQuickAction)
        assertTrue(server.addressSharedWith("job-1", "opp-1"))
        // Exactly one event is tracked across both conversations, carrying the job and the
        // opportunity.
        assertEquals(
            listOf(app.analytics.events.ShareAddressSucceededEvent(extraParams = com.ralravan.frontendanalytics.ShareAddressSucceeded(jobId = "job-1", opportunityId = "opp-1"))),
            synchronized(tracked) { tracked.toList() },
        )
    }
}
