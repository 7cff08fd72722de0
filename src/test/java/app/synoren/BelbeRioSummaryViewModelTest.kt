package app.synoren

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.belberio.BelbeRioLoaded
import app.belberio.GenericError
import app.belberio.LoadingState
import app.belberio.NetworkError
import app.common.UrlCodec
import backend.BackendServer
import com.ralravan.consumer.core.model.trade.BelbeRioSummaryParams
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import kotlinx.serialization.json.Json
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * A trade's bookable services summary (BelbeRio), its ViewModel served through MainActivity's
 * ViewModel factory from the component, over the backend stand-in's service catalogue: the
 * trade's services grouped by category, an unknown trade's error and the offline error.
 */
@RunWith(RobolectricTestRunner::class)
class BelbeRioSummaryViewModelTest {

    private lateinit var server: BackendServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
    }

    @After
    fun stop() {
        controller?.destroy()
        server.stop()
        System.clearProperty("consumer.backend")
    }

    // The route's params travel as the navigation arguments do: URL-encoded JSON under "params".
    private fun viewModel(companyId: Long): BelbeRioSummaryViewModel {
        val params = BelbeRioSummaryParams(companyId = companyId, companyName = "Flow Right Plumbing")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("params", UrlCodec.encode(Json.encodeToString(BelbeRioSummaryParams.serializer(), params)))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        return ViewModelProvider(controller!!.get())[BelbeRioSummaryViewModel::class.java]
    }

    @Test
    fun aTradesServicesAreSummedUpByCategory() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val viewModel = viewModel(1001)
        BackendSession.awaitMain { viewModel.summaryState.value.ui !== LoadingState.INSTANCE }
        val summaries = (viewModel.summaryState.value.ui as BelbeRioLoaded).summaries
        assertEquals(listOf("Plumbing"), summaries.map { it.categoryName })
        assertEquals(2, summaries.single().count)
        assertEquals("Replace a tap, Find a leak", summaries.single().serviceNames)
    }

    @Test
    fun aTradeWithoutServicesShowsNoneAndAnUnknownTradeShowsTheGenericError() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val empty = viewModel(1003)
        BackendSession.awaitMain { empty.summaryState.value.ui !== LoadingState.INSTANCE }
        assertEquals(emptyList<Any>(), (empty.summaryState.value.ui as BelbeRioLoaded).summaries)
        controller!!.destroy()

        val unknown = viewModel(999)
        BackendSession.awaitMain { unknown.summaryState.value.ui !== LoadingState.INSTANCE }
        assertSame(GenericError.INSTANCE, unknown.summaryState.value.ui)
    }

    @Test
    fun offlineTheNetworkErrorIsShown() {
        val viewModel = viewModel(1001)
        BackendSession.awaitMain { viewModel.summaryState.value.ui !== LoadingState.INSTANCE }
        assertSame(NetworkError.INSTANCE, viewModel.summaryState.value.ui)
    }
}
