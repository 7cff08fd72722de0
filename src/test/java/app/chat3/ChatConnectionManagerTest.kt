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
import io.getstream.chat.android.models.InitializationState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * ChatConnectionManager as App's start builds it, on the backend stand-in and the in-memory chat
 * client: the chat token comes from the BFF and is kept in the store.
 */
@RunWith(RobolectricTestRunner::class)
class ChatConnectionManagerTest {

    @get:Rule val folder = TemporaryFolder()
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = true }
    private lateinit var server: BackendServer
    private lateinit var store: AttachmentPreferencesStore
    private lateinit var manager: ChatConnectionManager
    private var token: String? = null

    private fun <T> service(type: Class<T>): T = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(DefaultConfigProvider(ContextWrapper(null)).apiBaseUrl())
        .build().create(type)

    private fun signIn() = runBlocking {
        val openId = service(OpenIdApiService::class.java)
        val config = openId.getOpenIdConfig()
        val code = OkHttpClient().newCall(Request.Builder().url("${config.authorizationEndpoint}?state=s").build()).execute()
            .use { Json.parseToJsonElement(it.body!!.string()).jsonObject["code"]!!.jsonPrimitive.content }
        token = openId.authorize(config.tokenEndpoint, mapOf("grant_type" to "authorization_code", "code" to code)).accessToken
    }

    @Before
    fun start() {
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        store = AttachmentPreferencesStore(DataStoreFactory.create(PlainStoreSerializer) { File(folder.root, "store.json") })
        val config = DefaultConfigProvider(ContextWrapper(null))
        manager = ChatConnectionManager(ContextWrapper(null), config, store, service(BFFApiService::class.java))
    }

    @After
    fun stop() {
        t_2.b().disconnect()
        server.stop()
        System.clearProperty("consumer.backend")
    }

    @Test
    fun withNoStoredUserNothingConnects() = runBlocking {
        manager.autoConnect()
        assertEquals(ChatClientState.DISCONNECTED, manager.connectionState.value)
        assertEquals(InitializationState.NOT_INITIALIZED, t_2.b().v.c.value)
        assertNull(t_2.b().v.user.value)
    }

    @Test
    fun aStoredUserConnectsWithTheBackendsChatTokenWhichIsKept() = runBlocking {
        signIn()
        store.saveUpload(User2("u-7", "sam@example.com", "Sam", "Taylor", "Sam T", "0700", "AB1 2CD", emptyList(), emptyList()))
        val connecting = launch(Dispatchers.IO) { manager.autoConnect() }
        withTimeout(10_000) { t_2.b().v.c.first { it == InitializationState.COMPLETE } }
        connecting.cancel()
        val chatUser = t_2.b().v.user.value!!
        assertEquals("u-7", chatUser.id)
        assertEquals("Sam Taylor", chatUser.name)
        assertTrue(t_2.b().n.m.b().d.value is ChatSocketStateService.b_2.a_2)
        assertTrue((store.fourthFlow.first() as String).startsWith("chat-"))
    }

    @Test
    fun withoutAChatTokenTheConnectIsRefused() = runBlocking {
        // Not signed in: the BFF refuses the token call and nothing is stored, so "no_token" is tried.
        store.saveUpload(User2("u-8", "kim@example.com", "Kim", "Lee", "Kim L", "0700", "AB1 2CD", emptyList(), emptyList()))
        assertEquals("no_token", manager.fetchChatToken())
        val connecting = launch(Dispatchers.IO) { manager.autoConnect() }
        withTimeout(10_000) { t_2.b().n.m.b().d.first { it is ChatSocketStateService.b_2.Connecting } }
        withTimeout(10_000) { t_2.b().n.m.b().d.first { it is ChatSocketStateService.b_2.Disconnected } }
        connecting.cancel()
        assertNull(t_2.b().v.user.value)
        assertEquals(InitializationState.NOT_INITIALIZED, t_2.b().v.c.value)
    }
}
