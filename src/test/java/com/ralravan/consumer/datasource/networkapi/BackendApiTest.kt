package com.ralravan.consumer.datasource.networkapi

import android.content.ContextWrapper
import app.auth.openid.CrashReportingInterceptor
import app.model2.UpdateUserRequest
import app.network.auth.HeaderInterceptor
import app.payment3.PaymentRequestDiscountErrorResponse
import consumer.search.ErrorParser
import model.request.ApplyPaymentRequestDiscountRequest
import backend.BackendServer
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.CMSApiService
import com.ralravan.consumer.datasource.networkapi.service.CoreMatchingApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.StaticApiService
import defaultconfig.DefaultConfigProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.request.ChannelState
import model.request.CreateJobRequest
import networkapi.model.SaveTradeRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File

/**
 * The app's Retrofit services against the backend stand-in, with the base URL taken from the
 * app's settings (DefaultConfigProvider reads consumer.backend).
 */
class BackendApiTest {

    // The Json of NetworkModule.provideJson.
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = true }
    private lateinit var server: BackendServer
    private lateinit var config: DefaultConfigProvider
    private var token: String? = null

    private fun <T> service(type: Class<T>, baseUrl: String = config.apiBaseUrl()): T = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(baseUrl)
        .build()
        .create(type)

    private val bff by lazy { service(BFFApiService::class.java) }
    private val openId by lazy { service(OpenIdApiService::class.java) }

    /** Signs in as the sign-in page stand-in does: a code from its page, traded for tokens. */
    private fun signInCode(authorizationEndpoint: String): String =
        OkHttpClient().newCall(Request.Builder().url("$authorizationEndpoint?state=s").build()).execute()
            .use { Json.parseToJsonElement(it.body!!.string()).jsonObject["code"]!!.jsonPrimitive.content }

    @Before
    fun start() {
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        config = DefaultConfigProvider(ContextWrapper(null))
        runBlocking {
            val openIdConfig = openId.getOpenIdConfig()
            val code = signInCode(openIdConfig.authorizationEndpoint)
            token = openId.authorize(openIdConfig.tokenEndpoint, mapOf("grant_type" to "authorization_code", "code" to code)).accessToken
        }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    @Test
    fun aPostedJobIsListedAndShown() = runBlocking {
        val address = bff.retrieveAddress(bff.searchByPostcode("SW1A 2AA").first().id)
        val created = bff.createJob(
            CreateJobRequest("Leaking pipe under the sink", 1, address.postcode, address, preferredStart = ChannelState("asap")),
        )
        // Only the plumber that covers SW1A is matched.
        assertEquals(listOf(1001L), created.trades.map { it.id })
        assertEquals(created.id, bff.getJobs(null).data.first().id)
        val details = bff.getJobDetails(created.id)
        assertEquals("Leaking pipe under the sink", details.description)
        assertEquals("As soon as possible", details.preferredStart.title)
        assertTrue(details.availableActions.canCloseJob)
    }

    @Test
    fun savedTradesAndProfileEditsChangeLaterReads() = runBlocking {
        bff.postSaveTrade(SaveTradeRequest(companyId = 1001))
        assertEquals(listOf(1002L, 1001L), bff.getSavedTradeIds().data.valmeMex)
        bff.deleteSavedTrade(1002)
        assertEquals(listOf(1001L), bff.getSavedTradeIds().data.valmeMex)

        val added = bff.addUserAddress(Address(null, "5 Upper Street", city = "London", postcode = "n1 0ny"))
        val profile = bff.updateUserProfileField(UpdateUserRequest(displayName = "Sam", primaryAddressId = added.id))
        assertEquals("N1 0NY", profile.primaryAddress?.postcode)
        assertEquals("Sam", bff.getProfile().displayName)
    }

    @Test
    fun aQuoteIsDecidedOnce() = runBlocking {
        bff.putAcceptJobQuote("quote-1")
        assertEquals("QUOTE_ACCEPTED", bff.getJobDetails("job-1").trades.single().status)
        val again = assertThrows(HttpException::class.java) { runBlocking { bff.putAcceptJobQuote("quote-1") } }
        assertEquals(409, again.code())
    }

    @Test
    fun funnelsMatchesAndAppConfigurationComeFromTheServer() = runBlocking {
        val cms = service(CMSApiService::class.java, config.cmsBaseUrl())
        val start = cms.getCategoryFunnel(1).single().startingScreen!!
        assertEquals(listOf("Repair", "New installation"), cms.getFunnelStartScreen(start).component.single().items.map { it.title })
        assertEquals("Plumbing", service(CoreMatchingApiService::class.java).searchCategories("boil", "default", 1).data.single().label)
        assertFalse(service(StaticApiService::class.java, config.staticBaseUrl()).getAppConfig().data.maintenance.maintenanceModeActive)
    }

    @Test
    fun aCouponDiscountsThePaymentAndABadOneGivesAReadableError() = runBlocking {
        val updated = bff.postApplyPaymentRequestDiscount("pay-1", ApplyPaymentRequestDiscountRequest("welcome10"))
        assertEquals(90.0, updated.amount.value, 0.0)
        assertEquals(10.0, bff.getPaymentRequestDetails("pay-1").discountAmount.value, 0.0)
        val failure = assertThrows(HttpException::class.java) {
            runBlocking { bff.postApplyPaymentRequestDiscount("pay-1", ApplyPaymentRequestDiscountRequest("NOPE")) }
        }
        val error = ErrorParser().parse(failure, PaymentRequestDiscountErrorResponse::class)
        assertEquals("Coupon NOPE is not valid", error?.detail)
        // A failure without an HTTP body reads as nothing.
        assertEquals(null, ErrorParser().parse(java.io.IOException(), PaymentRequestDiscountErrorResponse::class))
    }

    @Test
    fun signedInCallsNeedAToken() {
        token = null
        val e = assertThrows(HttpException::class.java) { runBlocking { bff.getJobs(null) } }
        assertEquals(401, e.code())
        // The public twin still answers.
        assertFalse(runBlocking { bff.publicGetTradeCard(1001) }.reviews.isEmpty())
    }

    @Test
    fun aUsedSignInCodeIsRefusedWith400() = runBlocking {
        val openIdConfig = openId.getOpenIdConfig()
        val code = signInCode(openIdConfig.authorizationEndpoint)
        openId.authorize(openIdConfig.tokenEndpoint, mapOf("grant_type" to "authorization_code", "code" to code))
        // TokenRefreshInterceptor signs the user out on a 400 from the token endpoint.
        val e = assertThrows(HttpException::class.java) {
            runBlocking { openId.authorize(openIdConfig.tokenEndpoint, mapOf("grant_type" to "authorization_code", "code" to code)) }
        }
        assertEquals(400, e.code())
    }

    @Test
    fun aFailedCallIsReportedWithItsMethodAndUrlAndRethrown() {
        val reports = mutableListOf<String>()
        val client = OkHttpClient.Builder().addInterceptor(CrashReportingInterceptor { message, _ -> reports += message }).build()
        val url = server.baseUrl + "consumer-public/trades/1001"
        server.stop()
        assertThrows(java.io.IOException::class.java) { client.newCall(Request.Builder().url(url).build()).execute() }
        assertEquals(listOf("GET $url body:null"), reports)
    }

    @Test
    fun headersCarryTheApiKeyOrTheClientCredentialsFromTheSettings() {
        System.setProperty("consumer.apiKey", "key-1")
        System.setProperty("consumer.clientId", "android")
        System.setProperty("consumer.clientSecret", "s3cret")
        try {
            fun sent(kind: Int, header: String): String? {
                var value: String? = null
                val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(config, kind))
                    .addInterceptor { chain -> value = chain.request().header(header); chain.proceed(chain.request()) }.build()
                client.newCall(Request.Builder().url(server.baseUrl + "consumer-public/trades/1001").build()).execute().close()
                return value
            }
            assertEquals("key-1", sent(0, "x-api-key"))
            assertEquals("Basic YW5kcm9pZDpzM2NyZXQ=", sent(1, "Authorization"))
        } finally {
            listOf("apiKey", "clientId", "clientSecret").forEach { System.clearProperty("consumer.$it") }
        }
    }

    @Test
    fun withoutTheBackendSettingTheStandInsDefaultAddressIsUsed() {
        System.clearProperty("consumer.backend")
        assertEquals("http://127.0.0.1:8080/", config.apiBaseUrl())
        System.setProperty("consumer.cmsBaseUrl", "http://127.0.0.1:1/cms/")
        try {
            assertEquals("http://127.0.0.1:1/cms/", config.cmsBaseUrl())
        } finally {
            System.clearProperty("consumer.cmsBaseUrl")
        }
    }
}
