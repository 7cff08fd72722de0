package app.trades

import android.content.ContextWrapper
import androidx.datastore.core.DataStoreFactory
import app.auth3.AuthRepository
import app.auth3.OpenIdTokenRepository
import app.chat.compose3.toUserCredentials
import app.datastore.AttachmentPreferencesStore
import app.datastore.PlainStoreSerializer
import auth.UserCredentials
import backend.BackendServer
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService
import defaultconfig.DefaultConfigProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File

/**
 * The backend stand-in with a user signed in as the sign-in page does (its code traded for
 * tokens, kept in a plain-JSON store), and the app's services and repositories over it.
 */
class SignedInBackend(storeDir: File) {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    private val server = BackendServer(File("stubs/backend/data.json")).start()
    private val store = AttachmentPreferencesStore(DataStoreFactory.create(PlainStoreSerializer) { File(storeDir, "store.json") })
    val config: DefaultConfigProvider
    val auth: AuthRepository
    val bff: BFFApiService
    val search: SearchApiService
    val trades: TradesRepository

    fun <T> service(type: Class<T>, baseUrl: String = config.apiBaseUrl()): T = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = runBlocking { store.secondFlow.first() as UserCredentials? }?.accessToken
            chain.proceed(token?.let { chain.request().newBuilder().header("Authorization", "Bearer $it").build() } ?: chain.request())
        }.build())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(baseUrl)
        .build().create(type)

    init {
        System.setProperty("consumer.backend", server.baseUrl)
        config = DefaultConfigProvider(ContextWrapper(null))
        val openId = service(OpenIdApiService::class.java)
        auth = OpenIdTokenRepository(config, openId, service(OpenIdClientApiService::class.java), store)
        bff = service(BFFApiService::class.java)
        search = service(SearchApiService::class.java, config.searchBaseUrl())
        trades = TradesRepository(bff, search, auth)
        runBlocking {
            val endpoints = openId.getOpenIdConfig()
            val code = OkHttpClient().newCall(Request.Builder().url("${endpoints.authorizationEndpoint}?state=s").build()).execute()
                .use { Json.parseToJsonElement(it.body!!.string()).jsonObject["code"]!!.jsonPrimitive.content }
            store.saveFile(openId.authorize(endpoints.tokenEndpoint, mapOf("grant_type" to "authorization_code", "code" to code)).toUserCredentials())
        }
    }

    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }
}
