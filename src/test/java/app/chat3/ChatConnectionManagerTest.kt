/*
 * Drives ChatConnectionManager against a BackendServer loaded from stubs/backend/data.json, with
 * the manager's BFF calls made through a Retrofit service whose bearer header follows the mutable
 * token field. Each test starts the server and sets the consumer.backend system property before
 * any service, store or manager is built. Teardown disconnects the client returned by t_2.b() and
 * clears the property, so the next test starts from a clean client. Tests that connect run
 * autoConnect in a launched job, wait until the InitializationState flow reads COMPLETE, then
 * cancel that job.
 */
package app.chat3

import android.content.ContextWrapper
import androidx.datastore.core.DataStoreFactory
import app.chat.t_2
import app.datastore.AttachmentPreferencesStore
import app.datastore.PlainStoreSerializer
import app.model2.User2
import backend.BackendServer
import com.ralravan.consumer.core.model.chat.ChatClientState
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import defaultconfig.DefaultConfigProvider
import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.io.File
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import landing.SCREEN_WAIT_MS
import landing.StoreFolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import landing.BackendSession

/**
 * ChatConnectionManager as App's start builds it, on the backend stand-in and the in-memory chat
 * client: the chat token comes from the BFF and is kept in the store, for when the BFF refuses one.
 */
@RunWith(RobolectricTestRunner::class)
class ChatConnectionManagerTest {

    /**
     * Supplies the DataStore both its file root and the coroutine scope it runs in.
     */
    @get:Rule val folder = StoreFolder()
    /**
     * Shared by every service built here: unknown response keys are ignored, and defaults are
     * encoded.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = true }
    private lateinit var server: BackendServer
    private lateinit var store: AttachmentPreferencesStore
    private lateinit var manager: ChatConnectionManager
    /**
     * Null means requests go out with no Authorization header; signIn sets it, and one test clears
     * it again to make the BFF refuse the token call.
     */
    private var token: String? = null

    /**
     * The interceptor reads token on each request rather than when the client is built, so a
     * service created before signIn still sends the token set later.
     */
    private fun <T> service(type: Class<T>): T = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // With a token, the request is rebuilt with "Bearer <token>"; without one, the
            // original request is sent unchanged.
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(DefaultConfigProvider(ContextWrapper(null)).apiBaseUrl())
        .build().create(type)

    /**
     * Blocks until the OpenId authorization finishes, so token is set before the caller's next BFF
     * call.
     */
    private fun signIn() = runBlocking {
        val openId = service(OpenIdApiService::class.java)
        token = BackendSession.authorize(openId).accessToken
    }

    @Before
    fun start() {
        // The server must be started first, because its baseUrl is what the property below is set
        // to.
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        // The store file lives in the rule's folder and is written as plain JSON by
        // PlainStoreSerializer.
        store = AttachmentPreferencesStore(DataStoreFactory.create(PlainStoreSerializer, scope = folder.scope) { File(folder.root, "store.json") })
        val config = DefaultConfigProvider(ContextWrapper(null))
        // The BFF service is built once here, before any sign-in, and relies on the interceptor to
        // pick up token later.
        manager = ChatConnectionManager(ContextWrapper(null), config, store, service(BFFApiService::class.java))
    }

    @After
    fun stop() {
        // Disconnecting before the server stops ends the connection a test opened while the
        // backend can still answer.
        t_2.b().disconnect()
        server.stop()
        System.clearProperty("consumer.backend")
    }

    @Test
    fun withNoStoredUserNothingConnects() = runBlocking {
        // Called directly rather than launched: with no stored user it returns and leaves the
        // state DISCONNECTED.
        manager.autoConnect()
        assertEquals(ChatClientState.DISCONNECTED, manager.connectionState.value)
        assertEquals(InitializationState.NOT_INITIALIZED, t_2.b().v.c.value)
        assertNull(t_2.b().v.user.value)
    }

    @Test
    fun aStoredUserConnectsWithTheBackendsChatTokenWhichIsKept() = runBlocking {
        signIn()
        store.saveUpload(User2("u-7", "sam@example.com", "Sam", "Taylor", "Sam T", "0700", "AB1 2CD", emptyList(), emptyList()))
        // Launched on IO and cancelled once COMPLETE is seen, so the test never waits for
        // autoConnect itself to return.
        val connecting = launch(Dispatchers.IO) { manager.autoConnect() }
        // Bounded by SCREEN_WAIT_MS, so a connect that never completes fails the test with a
        // timeout instead of hanging.
        withTimeout(SCREEN_WAIT_MS) { t_2.b().v.c.first { it == InitializationState.COMPLETE } }
        connecting.cancel()
        val chatUser = t_2.b().v.user.value!!
        assertEquals("u-7", chatUser.id)
        // The chat name is built from the first and last names ("Sam" + "Taylor"), not from the
        // stored "Sam T".
        assertEquals("Sam Taylor", chatUser.name)
        assertTrue(t_2.b().n.m.b().d.value is ChatSocketStateService.b_2.a_2)
        // fetchChatToken is expected to return this value once the BFF refuses to issue a new
        // token.
        val kept = store.fourthFlow.first() as String
        assertTrue(kept.startsWith("chat-"))
        // Once the backend refuses a new token (signed out), the kept one is used.
        token = null
        // With token null the BFF call goes out unauthenticated, so the manager falls back to the
        // kept token.
        assertEquals(kept, manager.fetchChatToken())
    }

    @Test
    fun withoutAChatTokenTheConnectIsRefused() = runBlocking {
        // Not signed in: the BFF refuses the token call and nothing is stored, so "no_token" is tried.
        store.saveUpload(User2("u-8", "kim@example.com", "Kim", "Lee", "Kim L", "0700", "AB1 2CD", emptyList(), emptyList()))
        // No sign-in and nothing kept in the store, so neither source yields a token and
        // "no_token" comes back.
        assertEquals("no_token", manager.fetchChatToken())
        // The socket's state as each connection event is sent: the state flow alone may pass
        // Connecting before it is read.
        val states = CopyOnWriteArrayList<ChatSocketStateService.b_2>()
        // Records the socket state as each event arrives, so the Connecting state is captured even
        // if it is gone before the flow is read.
        t_2.b().subscribe { states += t_2.b().n.m.b().d.value }
        val connecting = launch(Dispatchers.IO) { manager.autoConnect() }
        // Polls every 10 ms until two states have been recorded.
        withTimeout(SCREEN_WAIT_MS) { while (states.size < 2) delay(10) }
        // Exactly two states: the socket tried with "no_token" and then dropped, with no connected
        // state in between.
        assertEquals(listOf(ChatSocketStateService.b_2.Connecting, ChatSocketStateService.b_2.Disconnected), states)
        connecting.cancel()
        assertNull(t_2.b().v.user.value)
        assertEquals(InitializationState.NOT_INITIALIZED, t_2.b().v.c.value)
    }

    /**
     * Same steps as the stored-user test above: sign in, store the user, then wait for COMPLETE.
     */
    private fun connect(user: User2) = runBlocking {
        signIn()
        store.saveUpload(user)
        val connecting = launch(Dispatchers.IO) { manager.autoConnect() }
        withTimeout(SCREEN_WAIT_MS) { t_2.b().v.c.first { it == InitializationState.COMPLETE } }
        connecting.cancel()
    }

    /**
     * Every message comes from trade-1, and at is epoch milliseconds, which sets the order below.
     */
    private fun message(id: String, cid: String, text: String, at: Long) =
        Message(id = id, cid = cid, text = text, user = User(id = "trade-1"), createdAt = Date(at))

    @Test
    fun queryChannelsListsTheUsersMessagingChannelsAskedForByLastMessage() = runBlocking {
        connect(User2("u-9", "ann@example.com", "Ann", "Bell", "Ann B", "0700", "AB1 2CD", emptyList(), emptyList()))
        val me = Member(User(id = "u-9"))
        val trade = Member(User(id = "trade-1"))
        t_2.b().putChannel(Channel(id = "older", type = "messaging", members = listOf(me, trade),
            messages = listOf(message("m1", "messaging:older", "Hello", 1_000), message("m2", "messaging:older", "Quote sent", 2_000))))
        t_2.b().putChannel(Channel(id = "newer", type = "messaging", members = listOf(me, trade),
            messages = listOf(message("m3", "messaging:newer", "When can you come?", 5_000))))
        // Left out of the result, since u-9 is not a member.
        t_2.b().putChannel(Channel(id = "notmine", type = "messaging", members = listOf(trade)))
        // Left out of the result, since it has type "team" rather than "messaging".
        t_2.b().putChannel(Channel(id = "team", type = "team", members = listOf(me)))

        val result = manager.queryChannels(arrayListOf("older", "newer", "notmine", "team")).getOrThrow()
        val channels = (result as rk0.c_2.b_2).a

        // Ordered by the latest message: newer's is at 5000 and older's at 2000, so newer comes
        // first.
        assertEquals(listOf("newer", "older"), channels.map { it.id })
        // One message a channel: the last one.
        assertEquals(listOf("Quote sent"), channels[1].messages.map { it.text })
    }

    @Test
    fun lookupMessageFindsAMessageOfTheUsersChannelsAndFailsOnAMissingOne() = runBlocking {
        connect(User2("u-10", "bo@example.com", "Bo", "Ng", "Bo N", "0700", "AB1 2CD", emptyList(), emptyList()))
        t_2.b().putChannel(Channel(id = "c1", type = "messaging", members = listOf(Member(User(id = "u-10"))),
            messages = listOf(message("m9", "messaging:c1", "Hi", 1_000))))

        // m9 is found because it sits in c1, a channel u-10 belongs to.
        assertEquals(true, manager.lookupMessage("m9").getOrThrow())
        val missing = manager.lookupMessage("nope")
        assertFalse(missing.isSuccess)
        // A missing id is a failed Result whose exception message is "Cause unknown".
        assertEquals("Cause unknown", missing.exceptionOrNull()!!.message)
    }
}
