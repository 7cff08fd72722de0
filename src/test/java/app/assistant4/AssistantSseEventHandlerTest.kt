package app.assistant4

import android.content.ContextWrapper
import app.assistant.Address2
import app.assistant.AssistantMessages
import app.assistant.AssistantOptions
import app.assistant.AssistantOptionsEvent
import app.assistant.GenericError
import app.assistant.Text
import app.assistant.Thinking
import app.assistant.TradeOptionsViewed
import app.assistant.JobCostEstimate
import app.assistant.TradeSelection
import app.assistant.UserAction
import app.assistant.UserActions
import app.assistant3.AssistantChatRepository
import app.auth.openid.TokenRefreshInterceptor
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import androidx.test.core.app.ApplicationProvider
import com.ralravan.consumer.App
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.repository.assistant.datasource.network.service.AssistantSseClient
import config.ConfigProvider
import dagger.Lazy
import landing.SCREEN_WAIT_MS
import preferences.SecurePreferences
import backend.BackendServer
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import defaultconfig.DefaultConfigProvider
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import sse.AssistantSseSession
import landing.BackendSession

/**
 * A message to the job assistant streams its reply back as server-sent events: the session reads
 * the backend stand-in's event stream and the handler turns each event into chat entries, options
 * and analytics steps on its flow. The chat repository sends the message the app's way, signed in
 * through its token interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantSseEventHandlerTest {

    private lateinit var server: BackendServer
    private lateinit var token: String

    @Before
    fun start() = runBlocking {
        server = BackendServer(File("stubs/backend/data.json")).start()
        // Set before any DefaultConfigProvider is built here; stop clears it again.
        System.setProperty("consumer.backend", server.baseUrl)
        // ignoreUnknownKeys lets fields that OpenIdApiService does not declare pass without
        // failing decoding.
        val openId = Retrofit.Builder()
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .baseUrl(DefaultConfigProvider(ContextWrapper(null)).apiBaseUrl())
            .build().create(OpenIdApiService::class.java)
        // Only the access token is kept; send puts it in the Authorization header.
        token = BackendSession.authorize(openId).accessToken
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    /** Sends the message as the assistant's chat repository does and collects what the handler emits. */
    private fun send(message: String, count: Int): List<Any> = runBlocking {
        val handler = AssistantSseEventHandler()
        // Subscribed before the call is enqueued, so the first event cannot be emitted ahead of
        // the collector.
        val events = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { handler.messageFlow.take(count).toList() }
        // images and _debug are sent as explicit JSON nulls, not left out.
        val body = JsonObject(mapOf("threadId" to JsonPrimitive("thread-1"), "message" to JsonPrimitive(message), "images" to JsonNull, "_debug" to JsonNull))
        val request = Request.Builder()
            .url(DefaultConfigProvider(ContextWrapper(null)).consumerAssistantUrl + "consumer-assistant/send-message")
            .method("POST", body.toString().toRequestBody("application/json".toMediaType()))
            .header("Accept", "text/event-stream")
            .header("Authorization", "Bearer $token")
            .build()
        val session = AssistantSseSession(request, handler)
        // The session is the enqueue callback, and it also keeps the call it belongs to.
        session.call = OkHttpClient().newCall(request).also { it.enqueue(session) }
        withTimeout(SCREEN_WAIT_MS) { events.await() }
    }

    @Test
    fun aMessageNamingACategoryStreamsAReplyWithItsTrades() {
        // Five emissions: Thinking, the reply, the options event, and then the two analytics
        // steps.
        val events = send("My kitchen tap has a leak", 5)

        assertEquals(AssistantMessages(listOf(Thinking)), events[0])
        val reply = (events[1] as AssistantMessages).messages
        val text = reply[0] as Text
        assertEquals("That sounds like a job for a plumbing specialist. I found 2 trades who can help.", text.text)
        // The entry's sessionId is the threadId sent in the request body.
        assertEquals("thread-1", text.metadata.sessionId)
        // The category's prices give a cost estimate before the trades.
        assertTrue(reply[1] is JobCostEstimate)
        val trades = (reply[2] as TradeSelection).trades
        assertTrue(trades.isNotEmpty())
        assertEquals("Flow Right Plumbing", trades.first().name)
        assertEquals(AssistantOptionsEvent(AssistantOptions(true)), events[2])
        // The matching phase is new, so the address step and the trade options are reported.
        assertEquals(listOf(Address2, TradeOptionsViewed), events.subList(3, 5))
    }

    @Test
    fun aMessageNamingNoCategoryGetsAQuestionBackWithTheCategoriesAsReplies() {
        val events = send("Hello there", 3)

        val reply = (events[1] as AssistantMessages).messages
        // Exactly a question and its reply options, with no estimate or trades.
        assertEquals(2, reply.size)
        assertTrue((reply[0] as Text).text.startsWith("What needs doing?"))
        // No trades: the stand-in's categories are offered as replies (userActions), each naming its category.
        assertEquals(listOf(UserAction("Plumbing", "I need help with plumbing"), UserAction("Electrical", "I need help with electrical")), (reply[1] as UserActions).actions)
        assertEquals(AssistantOptionsEvent(AssistantOptions(true)), events[2])
    }

    /** The app's chat repository, on the component's config, store and preferences, signed in. */
    private fun chatRepository(handler: AssistantSseEventHandler): AssistantChatRepository = runBlocking {
        // Installed before the encrypted store is used.
        AndroidKeyStoreStandIn.install()
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = app.generatedComponent() as ApplicationComponentImpl
        // Connectivity is set up before any request is made.
        Connectivity.connect(app)
        val config = component.configProvider.get() as ConfigProvider
        val store = component.encryptedStoreProvider.get() as EncryptedStore
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        // Credentials are saved before the client is built, so the interceptor finds a token for
        // the send.
        store.saveFile(BackendSession.authorize(openId).toUserCredentials())
        // The OpenID service is wrapped in Lazy for the interceptor, and the client decodes with
        // the default Json.
        val client = AssistantSseClient(app, TokenRefreshInterceptor(config, store, Lazy { openId }), handler, Json)
        AssistantChatRepository(config, handler, client, component.securePreferencesProvider.get() as SecurePreferences)
    }

    private fun sendThrough(repository: AssistantChatRepository, message: String, count: Int): List<Any> = runBlocking {
        // Collects from the repository's sseEvents rather than from the handler directly.
        val events = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { repository.sseEvents.take(count).toList() }
        // sendMessage must report success even for the blank message of the test below.
        assertTrue(repository.sendMessage("conversation-1", message, emptyList()).isSuccess)
        withTimeout(SCREEN_WAIT_MS) { events.await() }
    }

    @Test
    fun aBlankMessageIsNotAddedToTheChatAndTheServerRefusesIt() {
        val repository = chatRepository(AssistantSseEventHandler())

        // For a blank message the call still succeeds, but the stream yields a single
        // GenericError.
        assertEquals(listOf(AssistantMessages(listOf(GenericError))), sendThrough(repository, "  ", 1))
        // The chat state holds no messages, so the blank text was never added as the user's entry.
        assertTrue(repository.chatStateFlow.value.messages.isEmpty())
    }
}
