package app.di.trade

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.preferences3.AppStateRepository
import app.startup2.FailureState
import app.startup2.Generic
import app.startup2.NavigateToKillSwitch
import app.startup2.NavigateToMainLanding
import app.startup2.NavigateToOnboarding
import app.startup2.NavigateToRegistration
import app.startup2.Network
import app.statics.StaticsRepository
import app.wiring.AppStateBundle
import app.wiring.StaticsBundle
import app.wiring.UserBundle
import com.ralravan.consumer.core.model.Android
import com.ralravan.consumer.core.model.AppConfig
import com.ralravan.consumer.core.model.Content
import com.ralravan.consumer.core.model.Data
import com.ralravan.consumer.core.model.Maintenance
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.StaticApiService
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import landing.StoreFolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The startup checks against the backend stand-in: a fresh install goes to onboarding, a signed-in
 * start to the main landing, a signed-in user without a profile to registration, a config that
 * the installed version is too old for to the kill switch, an unreachable backend shows the
 * network failure and a config the backend can't serve the generic one.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartViewModelTest {

    @get:Rule val folder = StoreFolder()
    private lateinit var session: BackendSession
    private lateinit var appState: AppStateRepository
    private val context get() = RuntimeEnvironment.getApplication()

    private fun start(dataFile: File = File("stubs/backend/data.json")) {
        session = BackendSession(folder.newFolder(), dataFile)
        appState = AppStateRepository(PreferenceDataStoreFactory.create(scope = folder.scope) { File(folder.root, "app.preferences_pb") })
    }

    private fun viewModel(): AppStartViewModel {
        val statics = StaticsRepository(session.service(StaticApiService::class.java, session.config.staticBaseUrl()), context)
        return AppStartViewModel(StaticsBundle(statics, session.config), UserBundle(session.users, session.auth), AppStateBundle(appState))
    }

    private fun destinationOf(viewModel: AppStartViewModel): Set<Any> {
        BackendSession.awaitMain { viewModel.state.value.navigation.events.isNotEmpty() || viewModel.state.value.ui is Network }
        return viewModel.state.value.navigation.events
    }

    @Before
    fun installedVersion() {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = 5
    }

    @After
    fun stop() = session.stop()

    @Test
    fun aFreshInstallGoesToOnboarding() {
        start()
        assertEquals(setOf(NavigateToOnboarding.INSTANCE), destinationOf(viewModel()))
    }

    @Test
    fun aSignedInStartAfterOnboardingGoesToTheMainLanding() {
        start()
        session.signIn()
        runBlocking { appState.setOnboardingShown(true) }
        assertEquals(setOf(NavigateToMainLanding.INSTANCE), destinationOf(viewModel()))
    }

    @Test
    fun aSignedInUserWithoutAProfileGoesToRegistration() {
        start()
        session.signIn()
        runBlocking { session.service(BFFApiService::class.java).deleteUserProfile() }
        assertEquals(setOf(NavigateToRegistration.INSTANCE), destinationOf(viewModel()))
    }

    @Test
    fun aConfigTheInstalledVersionIsTooOldForBlocksWithTheKillSwitch() {
        val data = folder.newFile("data.json")
        data.writeText(File("stubs/backend/data.json").readText().replace("\"minimumVersionCode\": 1", "\"minimumVersionCode\": 6"))
        start(data)
        val events = destinationOf(viewModel())
        assertEquals(6, (events.single() as NavigateToKillSwitch).appConfig.data.android.minimumVersionCode)
    }

    @Test
    fun anUnreachableBackendShowsTheNetworkFailure() {
        start()
        session.server.stop()
        val viewModel = viewModel()
        destinationOf(viewModel)
        assertEquals(Network.INSTANCE, viewModel.state.value.ui)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }

    @Test
    fun aConfigTheBackendCannotServeShowsTheGenericFailure() {
        val data = folder.newFile("data.json")
        data.writeText(File("stubs/backend/data.json").readText().replace("\"appConfiguration\"", "\"noAppConfiguration\""))
        start(data)
        val viewModel = viewModel()
        BackendSession.awaitMain { viewModel.state.value.ui is FailureState }
        assertEquals(Generic.INSTANCE, viewModel.state.value.ui)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }

    @Test
    fun theKillSwitchRuleBlocksForMaintenanceOrAVersionBelowTheMinimum() {
        start()
        val statics = StaticsRepository(session.service(StaticApiService::class.java, session.config.staticBaseUrl()), context)
        fun config(maintenance: Boolean, minimum: Int) =
            AppConfig(Data(Maintenance(maintenance, Content("t", "b")), Android(minimum, Content("t", "b"))))
        assertFalse(statics.blocks(config(false, 5)))
        assertTrue(statics.blocks(config(false, 6)))
        assertTrue(statics.blocks(config(true, 1)))
    }
}
