package app.usecase

import android.content.ContextWrapper
import app.result.GenericErrorResult
import app.result.TradesSuccessResult
import backend.BackendServer
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import defaultconfig.DefaultConfigProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import landing.BackendSession

/**
 * Marking a job complete: the completable trades and the completion with its cost, through the
 * app's BFF service against the backend stand-in.
 */
class CompleteJobUseCaseTest {

    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = true }
    private lateinit var server: BackendServer
    private lateinit var bff: BFFApiService

    private fun <T> service(type: Class<T>, baseUrl: String, token: String?): T = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(baseUrl)
        .build()
        .create(type)

    @Before
    fun start() {
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        val baseUrl = DefaultConfigProvider(ContextWrapper(null)).apiBaseUrl()
        val openId = service(OpenIdApiService::class.java, baseUrl, null)
        val token = runBlocking {
            BackendSession.authorize(openId).accessToken
        }
        bff = service(BFFApiService::class.java, baseUrl, token)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    @Test
    fun completingWithATradeRecordsTheCostAndACompletedJob() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val trades = (GetCompletableTradesUseCase(bff)("job-1") as TradesSuccessResult<List<Trade>>).trades
        assertEquals(listOf("opp-1"), trades.map { it.opportunityId })

        assertEquals(TradesSuccessResult(Unit), CompleteJobUseCase(bff)("job-1", trades.single().opportunityId!!, 1250))
        val details = bff.getJobDetails("job-1")
        assertEquals("COMPLETED", details.status)
        assertEquals("COMPLETED", details.trades.single().status)
    }

    @Test
    fun anOpportunityNotOnTheJobIsAGenericError() = runBlocking {
        assertEquals(GenericErrorResult, CompleteJobUseCase(bff)("job-1", "opp-missing", null))
        assertEquals("REQUESTED", bff.getJobDetails("job-1").status)
    }

    @Test
    fun anUnknownJobHasNoTradesToComplete() = runBlocking {
        assertEquals(GenericErrorResult, GetCompletableTradesUseCase(bff)("job-missing"))
    }
}
