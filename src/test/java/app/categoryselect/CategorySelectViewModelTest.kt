package app.categoryselect

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.common.UrlCodec
import app.di5.ApplicationComponentImpl
import app.di5.HiltViewModelComponentImpl
import app.search.funnel.LoadedPageState
import app.search.funnel.LoadingPageState
import app.search.funnel.NavigateToAddressInputScreen
import app.search.funnel.NetworkPageState
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import javax.inject.Provider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import landing.BackendSession
import landing.BackendSession.Companion.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search2.ValroRixParams

/**
 * The category select step (ValroRix): CategorySelectViewModel from the component's ViewModel map
 * walks the category's CMS funnel at the backend stand-in and leads on to the address entry.
 */
@RunWith(RobolectricTestRunner::class)
class CategorySelectViewModelTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: BackendSession
    private lateinit var component: ApplicationComponentImpl

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        // The stand-in's data with one more path of the plumbing funnel: a tap chosen on the
        // installing screen leads to a screen the service does not hold.
        val data = Json.parseToJsonElement(File("stubs/backend/data.json").readText()).jsonObject
        val path = JsonObject(mapOf("id" to JsonPrimitive(3), "currentScreen" to JsonPrimitive(102), "goTo" to JsonPrimitive(103), "option" to JsonPrimitive("tap")))
        val funnels = data["funnels"]!!.jsonArray.map { if (it.jsonObject["id"] == JsonPrimitive(10)) JsonObject(it.jsonObject + ("paths" to JsonArray(it.jsonObject["paths"]!!.jsonArray + path))) else it }
        backend = BackendSession(folder.root, folder.newFile("data.json").apply { writeText(JsonObject(data + ("funnels" to JsonArray(funnels))).toString()) })
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        component = ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
    }

    @After
    fun stop() = backend.stop()

    private fun viewModel(params: ValroRixParams): CategorySelectViewModel {
        val handle = SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(ValroRixParams.serializer(), params))))
        val providers = HiltViewModelComponentImpl(component, null, null, null, handle).hiltViewModelMap
        return (providers[CategorySelectViewModel::class.java] as Provider<*>).get() as CategorySelectViewModel
    }

    private fun CategorySelectViewModel.page(): LoadedPageState {
        awaitMain { state.value.ui is LoadedPageState }
        return state.value.ui as LoadedPageState
    }

    @Test
    fun theChosenOptionsFollowTheFunnelsPathsAndLeadToTheAddressWithTheRouteCategory() {
        val viewModel = viewModel(ValroRixParams("plumb", 1, "Plumbing", tradeId = 42L))
        assertEquals(LoadingPageState("Plumbing"), viewModel.state.value.ui)

        val first = viewModel.page()
        assertEquals("What do you need a plumber for?" to listOf("Repair", "New installation"), first.title to first.items.map { it.title })
        // "Repair" has a path from the starting screen to the next one.
        val repair = first.items.first()
        viewModel.onUserInteraction(repair)
        assertEquals(LoadingPageState("Plumbing"), viewModel.state.value.ui)
        awaitMain { (viewModel.state.value.ui as? LoadedPageState)?.screenId == 101 }
        assertTrue(viewModel.state.value.navigation.events.isEmpty())

        // "Tap" has none from this screen (only from the installing one), so the funnel ends with the
        // category and both answers.
        val tap = viewModel.page().items.first { it.title == "Tap" }
        viewModel.onUserInteraction(tap)
        val expected = SelectedCategory(1, 1, "Plumbing", "Plumbing", listOf(repair, tap), "plumb", 42L)
        assertEquals(setOf(NavigateToAddressInputScreen(expected)), viewModel.state.value.navigation.events)

        viewModel.onNavigationConsumed(NavigateToAddressInputScreen(expected))
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }

    @Test
    fun aCategoryWithoutAFunnelGoesStraightOnToTheAddress() {
        val viewModel = viewModel(ValroRixParams("roof", 9, "Roofing"))
        awaitMain { viewModel.state.value.navigation.events.isNotEmpty() }
        assertEquals(setOf(NavigateToAddressInputScreen(SelectedCategory(9, 9, "Roofing", "Roofing", emptyList(), "roof", null))), viewModel.state.value.navigation.events)
    }

    @Test
    fun aFunnelTheServiceCannotAnswerShowsTheNetworkPage() {
        backend.server.stop()
        val viewModel = viewModel(ValroRixParams("plumb", 1, "Plumbing"))
        awaitMain { viewModel.state.value.ui is NetworkPageState }

        // An option tapped while no screen is shown is not taken as an answer: it loads again.
        viewModel.onUserInteraction(com.ralravan.consumer.core.model.Item(1, "Repair", value = "repair"))
        assertTrue(viewModel.selections.isEmpty())
        awaitMain { viewModel.state.value.ui is NetworkPageState }
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }

    @Test
    fun aScreenTheServiceCannotAnswerShowsTheNetworkPageWhichLoadsTheFunnelAgain() {
        val viewModel = viewModel(ValroRixParams("plumb", 1, "Plumbing"))
        viewModel.onUserInteraction(viewModel.page().items.first { it.title == "New installation" })
        awaitMain { (viewModel.state.value.ui as? LoadedPageState)?.screenId == 102 }
        viewModel.onUserInteraction(com.ralravan.consumer.core.model.Item(3, "Tap", value = "tap"))
        awaitMain { viewModel.state.value.ui is NetworkPageState }
        assertTrue(viewModel.state.value.navigation.events.isEmpty())

        // Any tap on the network page loads the funnel again from its starting screen.
        viewModel.onUserInteraction(Unit)
        awaitMain { (viewModel.state.value.ui as? LoadedPageState)?.screenId == 100 }
        // The options chosen before it are not kept: the funnel ends with the new answers alone.
        val repair = viewModel.page().items.first { it.title == "Repair" }
        viewModel.onUserInteraction(repair)
        awaitMain { (viewModel.state.value.ui as? LoadedPageState)?.screenId == 101 }
        val tap = viewModel.page().items.first { it.title == "Tap" }
        viewModel.onUserInteraction(tap)
        assertEquals(listOf(repair, tap), (viewModel.state.value.navigation.events.single() as NavigateToAddressInputScreen).category.funnelSelection)
    }
}
