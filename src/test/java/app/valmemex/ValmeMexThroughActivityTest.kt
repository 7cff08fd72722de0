package app.valmemex

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.model2.BulkTrade
import app.screen.state.EmptyResult
import app.screen.state.ListItemsState
import app.trades.TradesRepository
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The saved trades list: ValmeMexViewModel served through MainActivity's ViewModel factory from the
 * component lists the signed-in user's saved trades from the backend stand-in, and follows an
 * unsave made through the component's trades repository down to the empty list.
 */
@RunWith(RobolectricTestRunner::class)
class ValmeMexThroughActivityTest {

    @get:Rule val session = AppSession()
    private lateinit var controller: ActivityController<MainActivity>
    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent

    @Before
    fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).create()
        runBlocking {
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        }
    }

    @After
    fun stop() {
        controller.destroy()
    }

    @Test
    fun theSavedTradesAreListedAndUnsavingTheLastLeavesTheEmptyList() {
        val viewModel = ViewModelProvider(controller.get())[ValmeMexViewModel::class.java]
        // The state is shared while the screen collects it: a collector on the main thread stands
        // in for the screen.
        val screen = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        BackendSession.awaitMain { viewModel.uiState.value.result is ListItemsState }
        val listed = viewModel.uiState.value.result as ListItemsState
        assertEquals(listOf("Bright Spark Electrics"), listed.items.map { (it as BulkTrade).name })

        // The last saved trade unsaved elsewhere in the app: the list loads again, empty.
        runBlocking { (component.tradesRepositoryProvider.get() as TradesRepository).deleteSavedTrade(1002).getOrThrow() }
        BackendSession.awaitMain { viewModel.uiState.value.result == EmptyResult.INSTANCE }
        screen.cancel()
    }
}
