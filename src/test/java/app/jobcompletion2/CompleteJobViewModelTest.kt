package app.jobcompletion2

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.common.UrlCodec
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.state2.CompleteJobEvent
import app.state2.CompleteJobUserInteraction
import app.state2.ProvideCost
import app.state2.Generic
import app.state2.Idle
import app.state2.JobCompleted
import app.state2.Loading
import com.ralravan.consumer.core.model.job.CompleteJobParams
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import jobcompletionstate.CompleteJobGeneric
import jobcompletionstate.CompleteJobSubmitted
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.AppSession
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The complete-job screen's view model, served through MainActivity's ViewModel factory from the
 * component with its route's arguments: an unknown job shows the generic error; the screen's submit
 * completes the job with the chosen trade (one the backend stand-in refuses leaves it open), and the
 * cost takes pounds only.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteJobViewModelTest {

    @get:Rule val session = AppSession()
    private lateinit var controller: ActivityController<MainActivity>
    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent
    private val bff get() = component.bffApiServiceProvider.get() as BFFApiService

    @After
    fun stop() {
        if (::controller.isInitialized) controller.destroy()
    }

    // The ViewModel from MainActivity's factory, opened with the route's arguments and signed in
    // as the sign-in page does.
    private fun viewModel(jobId: String): CompleteJobViewModel {
        val params = CompleteJobParams(jobId, "Fix the boiler", 3)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("params", UrlCodec.encode(Json.encodeToString(CompleteJobParams.serializer(), params)))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        runBlocking {
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        }
        return ViewModelProvider(controller.get())[CompleteJobViewModel::class.java]
    }

    private fun CompleteJobViewModel.awaitUi(): CompleteJobEvent {
        val end = System.currentTimeMillis() + 10_000
        while (uiState.value.ui == Loading.INSTANCE) {
            check(System.currentTimeMillis() < end) { "still loading" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value.ui
    }

    @Test
    fun anUnknownJobShowsTheGenericError() {
        assertEquals(Generic.INSTANCE, viewModel("job-missing").awaitUi())
    }

    @Test
    fun submittingFromTheScreenCompletesTheJobWithTheChosenTrade() {
        val viewModel = viewModel("job-1")
        val trade = (viewModel.awaitUi() as Idle).trades.single()
        val submit = CompleteJobLambdas(viewModel, 0)

        // A trade whose opportunity is not on the job: the stand-in refuses it and the job stays open.
        val stranger = trade.copy(opportunityId = "opp-elsewhere")
        submit(Idle(listOf(trade), stranger, "80"))
        BackendSession.awaitMain { viewModel.uiState.value.ui is CompleteJobGeneric }
        assertEquals(CompleteJobGeneric(listOf(trade), stranger, "80"), viewModel.uiState.value.ui)
        assertEquals(emptySet<Any>(), viewModel.uiState.value.navigation.events)
        assertTrue(runBlocking { bff.getJobDetails("job-1").status } != "COMPLETED")

        // The chosen trade with a cost in pounds and pence (decimal comma) completes the job.
        submit(Idle(listOf(trade), trade, "12,50"))
        BackendSession.awaitMain { viewModel.uiState.value.ui is CompleteJobSubmitted }
        assertEquals(setOf<Any>(JobCompleted.INSTANCE), viewModel.uiState.value.message.events)
        val job = runBlocking { bff.getJobDetails("job-1") }
        assertEquals("COMPLETED", job.status)
        assertEquals("COMPLETED", job.trades.single { it.opportunityId == trade.opportunityId }.status)
    }

    @Test
    fun theScreensInteractionsTakeOnlyAPoundsCostAndAFailedSubmitGoesBackToTheCost() {
        val viewModel = viewModel("job-1")
        val trade = (viewModel.awaitUi() as Idle).trades.single()

        // Skipping the review before the job is completed goes nowhere.
        viewModel.onUserInteraction(CompleteJobUserInteraction.SkipReviewClicked)
        assertEquals(emptySet<Any>(), viewModel.uiState.value.navigation.events)

        viewModel.onUserInteraction(CompleteJobUserInteraction.TradeSelected(trade.copy(opportunityId = "opp-elsewhere")))
        viewModel.onUserInteraction(CompleteJobUserInteraction.CostChanged("12.345"))
        viewModel.onUserInteraction(CompleteJobUserInteraction.CostChanged("twelve"))
        assertNull((viewModel.uiState.value.ui as ProvideCost).cost)
        viewModel.onUserInteraction(CompleteJobUserInteraction.CostChanged("45.5"))
        assertEquals("45.5", (viewModel.uiState.value.ui as ProvideCost).cost)

        // The stand-in refuses the trade's opportunity; dismissing the error keeps the trade and cost.
        viewModel.onUserInteraction(CompleteJobUserInteraction.ConfirmCompletionClicked)
        BackendSession.awaitMain { viewModel.uiState.value.ui is CompleteJobGeneric }
        viewModel.onUserInteraction(CompleteJobUserInteraction.SubmitErrorDismissed)
        assertEquals(ProvideCost(listOf(trade), trade.copy(opportunityId = "opp-elsewhere"), "45.5"), viewModel.uiState.value.ui)
        assertEquals(emptySet<Any>(), viewModel.uiState.value.message.events)
        assertTrue(runBlocking { bff.getJobDetails("job-1").status } != "COMPLETED")
    }
}
