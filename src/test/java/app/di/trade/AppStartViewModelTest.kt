/*
 * Drives AppStartViewModel's startup checks against a BackendSession, with the data file chosen by
 * each test and a preferences DataStore for app state in the rule's folder. Each test must call
 * start() first, because viewModel() and stop() use the lateinit session. Before each test, the
 * installed version code is set to 5. An unreachable server leads to Network, and a data file
 * missing the configuration key leads to Generic. In both cases, no navigation event is raised.
 */
package app.di.trade

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.preferences3.AppStateRepository
import app.startup2.FailureState
import app.startup2.Generic
import app.startup2.Network
import app.statics.StaticsRepository
import app.wiring.AppStateBundle
import app.wiring.StaticsBundle
import app.wiring.UserBundle
import com.ralravan.consumer.datasource.networkapi.service.StaticApiService
import landing.BackendSession
import landing.StoreFolder
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The startup checks against the backend stand-in: an unreachable backend shows the network
 * failure and a config the backend can't serve the generic one.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartViewModelTest {

    @get:Rule val folder = StoreFolder()
    private lateinit var session: BackendSession
    private lateinit var appState: AppStateRepository
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun start(dataFile: File = File("stubs/backend/data.json")) {
        // Each session gets a fresh folder from the rule.
        session = BackendSession(folder.newFolder(), dataFile)
        appState = AppStateRepository(PreferenceDataStoreFactory.create(scope = folder.scope) { File(folder.root, "app.preferences_pb") })
    }

    private fun viewModel(): AppStartViewModel {
        // The statics service uses config.staticBaseUrl(), not the API base address.
        val statics = StaticsRepository(session.service(StaticApiService::class.java, session.config.staticBaseUrl()), context)
        return AppStartViewModel(StaticsBundle(statics, session.config), UserBundle(session.users, session.auth), AppStateBundle(appState))
    }

    private fun destinationOf(viewModel: AppStartViewModel): Set<Any> {
        // Waits until a navigation event appears or the UI shows Network, whichever comes first,
        // then returns the events.
        BackendSession.awaitMain { viewModel.state.value.navigation.events.isNotEmpty() || viewModel.state.value.ui is Network }
        return viewModel.state.value.navigation.events
    }

    @Before
    fun installedVersion() {
        // Runs before start(), so the view model sees version code 5 from its first read.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = 5
    }

    @After
    fun stop() = session.stop()

    @Test
    fun anUnreachableBackendShowsTheNetworkFailure() {
        start()
        // The server stops before the view model is built, so its very first requests find nothing
        // listening.
        session.server.stop()
        val viewModel = viewModel()
        destinationOf(viewModel)
        assertEquals(Network.INSTANCE, viewModel.state.value.ui)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }

    @Test
    fun aConfigTheBackendCannotServeShowsTheGenericFailure() {
        val data = folder.newFile("data.json")
        // A copy of the data file with only the "appConfiguration" key renamed, so the server has
        // no entry under that name.
        data.writeText(File("stubs/backend/data.json").readText().replace("\"appConfiguration\"", "\"noAppConfiguration\""))
        start(data)
        val viewModel = viewModel()
        // Waits for any FailureState, then requires it to be Generic specifically.
        BackendSession.awaitMain { viewModel.state.value.ui is FailureState }
        assertEquals(Generic.INSTANCE, viewModel.state.value.ui)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }
}
