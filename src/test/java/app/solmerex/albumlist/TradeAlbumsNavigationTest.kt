package app.solmerex.albumlist

import android.app.Application
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di5.ApplicationComponentImpl
import app.preferences3.AppStateRepository
import app.trades.TradesRepository
import backend.BackendServer
import com.ralravan.consumer.App
import com.ralravan.consumer.core.model.trade.AlbumList
import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A trade's albums opened on MainActivity's root NavController (the one it hands its route
 * handler): the album list built by AlbumsViewModel from the component shows the stand-in trade's
 * album and an album without photos; tapping the stand-in's album opens its photos through
 * GalleryViewModel, and Back returns to the list.
 */
@RunWith(RobolectricTestRunner::class)
class TradeAlbumsNavigationTest {

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>() as App
    private val component get() = app.generatedComponent() as ApplicationComponentImpl

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 5
        Connectivity.connect(app)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    private fun waitForTag(tag: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aTradesAlbumOpensItsPhotosAndBackReturnsToTheList() {
        runBlocking { (component.appStateRepositoryProvider.get() as AppStateRepository).setOnboardingShown(true) }
        val trade = runBlocking { (component.tradesRepositoryProvider.get() as TradesRepository).getTradeCard(1001).getOrThrow() }
        // The harmless mistake: an album the trade left without photos.
        val albums = AlbumList(trade.galleries + Gallery("album-empty", "Kitchens", emptyList()))

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForTag("NavigationBar")
            scenario.onActivity { it.routeHandler.navController!!.navigateToAlbumList(albums) }

            waitForTag("AlbumListScreen")
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Bathrooms")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("1 photos").assertExists()
            compose.onNodeWithText("Kitchens").assertExists()
            compose.onNodeWithText("0 photos").assertExists()

            compose.onNodeWithTag("TAG_ALBUMalbum-1").performClick()
            waitForTag("PhotoGalleryScreen")
            waitForTag("TAG_GRID_IMAGEhttps://images.example.invalid/shower.jpg")
            compose.onNodeWithText("Bathrooms").assertExists()

            compose.onNodeWithText("Back").performClick()
            waitForTag("AlbumListScreen")
            compose.onNodeWithText("Kitchens").assertExists()
        }
    }
}
