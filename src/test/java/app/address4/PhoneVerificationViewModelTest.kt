package app.address4

import accountstate.Idle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.featureflags3.FeatureFlagSource
import app.profile.network.UserRepository
import backend.BackendServer
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import landing.BackendSession
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The account settings' phone verification ViewModel, served through MainActivity's ViewModel
 * factory from the component: it shows the signed-in user's number from the backend stand-in and
 * whether the phone-number verification flag is on, and follows an override of that flag.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationViewModelTest {

    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
    }

    @After
    fun stop() {
        controller.destroy()
        server.stop()
        System.clearProperty("consumer.backend")
    }

    @Test
    fun theSignedInNumberIsShownAndTheFlagOverrideTurnsVerificationOn() = runBlocking {
        val component = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent
        val store = component.encryptedStoreProvider.get() as EncryptedStore
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        val endpoints = openId.getOpenIdConfig()
        val code = OkHttpClient().newCall(Request.Builder().url("${endpoints.authorizationEndpoint}?state=s").build()).execute()
            .use { Json.parseToJsonElement(it.body!!.string()).jsonObject["code"]!!.jsonPrimitive.content }
        store.saveFile(openId.authorize(endpoints.tokenEndpoint, mapOf("grant_type" to "authorization_code", "code" to code)).toUserCredentials())
        val user = (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()

        val viewModel = ViewModelProvider(controller.get())[PhoneVerificationViewModel::class.java]
        BackendSession.awaitMain { viewModel.state.value.phoneNumber != null }
        assertEquals(user.phone, viewModel.state.value.phoneNumber)
        // The flag is off by default: verification is not offered, and nothing has succeeded yet.
        assertFalse(viewModel.state.value.isVerificationEnabled)
        assertEquals(Idle, viewModel.state.value.action)
        var consumed = false
        viewModel.consumeSuccess { consumed = true }
        assertFalse(consumed)

        val overrides = (component.featureFlagSourceProvider.get() as FeatureFlagSource).storage as app.featureflags2.FeatureFlagRepository
        overrides.setFlagValue("enablePhoneNumberVerification", true)
        try {
            BackendSession.awaitMain { viewModel.state.value.isVerificationEnabled }
            assertTrue(viewModel.state.value.isVerificationEnabled)
            assertEquals(user.phone, viewModel.state.value.phoneNumber)
        } finally {
            // The flag store is one per process: later tests see the flag off again.
            overrides.setFlagValue("enablePhoneNumberVerification", false)
        }
    }
}
