/*
 * Tests TelroTroSelectViewModel under Robolectric against a BackendServer started for each test
 * from an edited copy of the JSON data file. Before each test the trade with companyId 1002 is
 * given two categories, the server is started and its base URL is put in the consumer.backend
 * property. After each test the activity is destroyed, the server is stopped and the property is
 * cleared. Each test builds MainActivity with encoded params, takes the ViewModel from it, waits
 * for loading to end and reads loadState and navigation events. All tests but the offline one call
 * Connectivity.connect before loading.
 */
package telrotro.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.common.UrlCodec
import app.loadstate.FailedState
import app.loadstate.LoadedState
import app.loadstate.LoadingState
import backend.BackendServer
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.ralravan.foundation.core.model.error.SimpleError
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.jsonPrimitive
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Choosing which of a trade's categories to request (TelroTro), the ViewModel served through
 * MainActivity's ViewModel factory from the component, over the trade profiles the backend
 * stand-in holds: one category goes straight on, several are offered primary first, an unknown
 * trade shows the generic error and offline the network error.
 */
@RunWith(RobolectricTestRunner::class)
class TelroTroSelectViewModelTest {

    /**
     * Started in start and stopped in stop, so no two tests share server state.
     */
    private lateinit var server: BackendServer
    /**
     * Nullable, so stop skips destroy when no activity was built.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        // Installed first in each test, before the server or the activity is made.
        AndroidKeyStoreStandIn.install()
        // Bright Spark Electrics (1002) also does plumbing here; its primary category stays electrical.
        val data = Json.parseToJsonElement(File("stubs/backend/data.json").readText()).jsonObject
        // Every other trade passes through unchanged. 1002's categories become Plumbing (id 1),
        // then Electrical (id 2), in the reverse of the order a later test expects on screen.
        val trades = data["trades"]!!.jsonArray.map { t ->
            if (t.jsonObject["companyId"]!!.jsonPrimitive.long != 1002L) t
            else JsonObject(t.jsonObject + ("categories" to JsonArray(listOf(category(1, "Plumbing"), category(2, "Electrical")))))
        }
        // Writing to a temp copy leaves the data file on disk unchanged; deleteOnExit removes the
        // copy when the JVM exits.
        val file = File.createTempFile("telrotro", ".json").apply { deleteOnExit() }
        // Only the trades key is replaced; every other top-level key keeps its value.
        file.writeText(JsonObject(data + ("trades" to JsonArray(trades))).toString())
        server = BackendServer(file).start()
        // Set before the test builds any activity.
        System.setProperty("consumer.backend", server.baseUrl)
    }

    @After
    fun stop() {
        controller?.destroy()
        server.stop()
        // Cleared so that code run later does not reach the stopped server through this property.
        System.clearProperty("consumer.backend")
    }

    private fun category(id: Int, label: String) = JsonObject(mapOf("id" to JsonPrimitive(id), "label" to JsonPrimitive(label)))

    // The route's params travel as the navigation arguments do: URL-encoded JSON under "params".
    private fun viewModel(params: TelroTroSelectParams): TelroTroSelectViewModel {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("params", UrlCodec.encode(Json.encodeToString(TelroTroSelectParams.serializer(), params)))
        // Kept in the field so that stop destroys it.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        return ViewModelProvider(controller!!.get())[TelroTroSelectViewModel::class.java]
    }

    /**
     * Returns once loadState has left LoadingState, whether it is now loaded or failed.
     */
    private fun TelroTroSelectViewModel.awaitLoaded() = BackendSession.awaitMain { uiState.value.loadState != LoadingState.INSTANCE }

    @Test
    fun aTradeWithOneCategorySkipsTheChoice() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val viewModel = viewModel(TelroTroSelectParams(1001, "Flow Right Plumbing"))
        viewModel.awaitLoaded()
        // With a single category, exactly one NavigateToValroRix event is raised and no choice is
        // offered.
        val next = viewModel.uiState.value.navigation.events.single() as NavigateToValroRix
        assertEquals(1, next.params.categoryId)
        assertEquals("Plumbing", next.params.categoryLabel)
        assertEquals(1001L, next.params.tradeId)
        // Consuming the event removes it, so it is not delivered twice.
        viewModel.onNavigationConsumed(next)
        assertTrue(viewModel.uiState.value.navigation.events.isEmpty())
    }

    @Test
    fun aTradeWithSeveralCategoriesOffersThemPrimaryFirst() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val viewModel = viewModel(TelroTroSelectParams(1002, "Bright Spark Electrics"))
        viewModel.awaitLoaded()
        val loaded = viewModel.uiState.value.loadState as LoadedState
        // Electrical comes first although the edited data lists Plumbing first, so the shown order
        // is not the data's order.
        assertEquals(listOf("Electrical", "Plumbing"), loaded.categories.map { it.label })
        assertTrue(viewModel.uiState.value.navigation.events.isEmpty())

        // Index 1 is Plumbing, which gives categoryId 1 with trade 1002.
        viewModel.onUserInteraction(TelroTroSelected(loaded.categories[1]))
        val next = viewModel.uiState.value.navigation.events.single() as NavigateToValroRix
        assertEquals(1, next.params.categoryId)
        assertEquals(1002L, next.params.tradeId)
    }

    @Test
    fun anUnknownTradeShowsTheGenericError() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val viewModel = viewModel(TelroTroSelectParams(9999, "Nobody"))
        viewModel.awaitLoaded()
        // Trade 9999 is absent from the data, and that failure shows as GENERIC, not NETWORK.
        assertEquals(FailedState(SimpleError.GENERIC), viewModel.uiState.value.loadState)
        assertTrue(viewModel.uiState.value.navigation.events.isEmpty())
    }

    @Test
    fun offlineTheNetworkErrorIsShownAndRetryLoadsAgain() {
        // Connectivity.connect has not been called before this first load, so it fails with
        // NETWORK.
        val viewModel = viewModel(TelroTroSelectParams(1002, "Bright Spark Electrics"))
        viewModel.awaitLoaded()
        assertEquals(FailedState(SimpleError.NETWORK), viewModel.uiState.value.loadState)

        Connectivity.connect(ApplicationProvider.getApplicationContext())
        viewModel.onUserInteraction(TelroTroRetry)
        viewModel.awaitLoaded()
        // Two categories: the ones the 1002 entry was given in start.
        assertEquals(2, (viewModel.uiState.value.loadState as LoadedState).categories.size)
    }
}
