/*
 * Runs WithdrawViewModel inside a Robolectric MainActivity created with the withdraw route's
 * extras, taking services from the activity's Hilt-generated component. The view model comes from
 * the activity's own ViewModelProvider. open() must run first: it sets the controller the
 * component getter reads and signs in by saving OpenId credentials in the component's
 * EncryptedStore. Each test asks for the view model only after that. UI changes are awaited
 * through BackendSession.awaitMain. Server-side effects are checked by reading the trade's status
 * through the BFF service.
 */
package app.di6

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.common.UrlCodec
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.report.reason.CustomReason
import app.report.reason.StandardReason
import app.withdraw.Generic
import app.withdraw.Idle
import app.withdraw.LoadingState
import app.withdraw.NavigateUpWithSuccessState
import app.withdraw.NetworkErrorState
import app.withdraw.Submitting
import app.withdraw.WithdrawnConfirmedState
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.AppSession
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import reason.state.ConfirmSelected
import reason.state.ReviewFormClose
import reason.state.ReviewFormDraft

/**
 * Withdrawing a request from one trade: WithdrawViewModel served through MainActivity's ViewModel
 * factory from the component, with its route's arguments, loads the reasons from the backend
 * stand-in and withdraws the request there.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawViewModelTest {

    @get:Rule val session = AppSession()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Valid only after open() has set controller.
     */
    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent

    @After
    fun stop() {
        // Destroying the activity clears its ViewModelStore, ending the view model's scope.
        controller.destroy()
    }

    // The activity opened with the withdraw route's arguments, signed in as the sign-in page does.
    private fun open(opportunityId: String): ActivityComponentImpl {
        // Only the opportunity id varies between tests; the job is always job-1.
        val details = WithdrawRequestDetails("job-1", opportunityId, "Flow Right Plumbing", 101L, "4.8", 12)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("requestDetails", UrlCodec.encode(Json.encodeToString(WithdrawRequestDetails.serializer(), details)))
            .putExtra("resultKey", "withdraw")
        // Only created, not started or resumed, which is enough for the view model and component.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // Signs in after the activity exists but before any test asks for the view model, so its
        // first load is made signed in.
        runBlocking {
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        }
        return controller.get().generatedComponent() as ActivityComponentImpl
    }

    /**
     * By default, waits until the UI leaves LoadingState; the callers pass their own condition to
     * wait past Submitting.
     */
    private fun WithdrawViewModel.awaitUi(condition: (Any) -> Boolean = { it != LoadingState.INSTANCE }): Any {
        BackendSession.awaitMain { condition(uiState.value.ui) }
        return uiState.value.ui
    }

    /**
     * single throws unless exactly one trade on job-1 has opportunity opp-1.
     */
    private fun tradeStatus(bff: BFFApiService) = runBlocking {
        bff.getJobDetails("job-1").trades.single { it.opportunityId == "opp-1" }.status
    }

    @Test
    fun aReasonWithoutItsWordsIsRefusedAndAChosenReasonWithdrawsTheRequest() {
        open("opp-1")
        val viewModel = ViewModelProvider(controller.get())[WithdrawViewModel::class.java]
        val bff = component.bffApiServiceProvider.get() as BFFApiService
        assertEquals("opp-1", viewModel.uiState.value.requestDetails.opportunityId)

        val reasons = (viewModel.awaitUi() as Idle).getItems()
        assertEquals(listOf("no-response", "other"), reasons.map { (it as com.ralravan.consumer.core.model.job.WithdrawReason).id })

        // "Other" needs the user's words: sent blank, the stand-in refuses it and the form keeps
        // its reasons under the generic error.
        viewModel.onUserInteraction(ConfirmSelected(CustomReason("other", " ")))
        // Submitting is set synchronously by ConfirmSelected, before the request returns.
        assertTrue(viewModel.uiState.value.ui is Submitting)
        // Generic carries the same reason list as Idle did, so the form can be shown again
        // unchanged.
        assertEquals(Generic(reasons.map { it as com.ralravan.consumer.core.model.job.WithdrawReason }), viewModel.awaitUi { it !is Submitting })
        // The refused request leaves the trade's status as it was.
        assertEquals("QUOTED", tradeStatus(bff))
        assertTrue(viewModel.uiState.value.navigation.events.isEmpty())

        // Leaving the error returns to Idle at once, with no reload.
        viewModel.onUserInteraction(ReviewFormDraft)
        assertTrue(viewModel.uiState.value.ui is Idle)

        viewModel.onUserInteraction(ConfirmSelected(StandardReason("no-response")))
        // Success raises one navigation event and one message event together.
        BackendSession.awaitMain { viewModel.uiState.value.navigation.events.isNotEmpty() }
        assertEquals(setOf(NavigateUpWithSuccessState.INSTANCE), viewModel.uiState.value.navigation.events)
        assertEquals(setOf(WithdrawnConfirmedState.INSTANCE), viewModel.uiState.value.message.events)
        // The status change is read from the server, not from view model state.
        assertEquals("WITHDRAWN", tradeStatus(bff))

        // The screen consumes each one-off event once.
        viewModel.onNavigationConsumed(NavigateUpWithSuccessState.INSTANCE)
        // Each consume call removes only its own event, so both sets end empty.
        viewModel.onMessageConsumed(WithdrawnConfirmedState.INSTANCE)
        assertTrue(viewModel.uiState.value.navigation.events.isEmpty())
        assertTrue(viewModel.uiState.value.message.events.isEmpty())
    }

    @Test
    fun aTradeNotOnTheJobGivesTheGenericErrorAndKeepsTheReasons() {
        // The job exists, but no trade on it has this opportunity id.
        open("opp-missing")
        val viewModel = ViewModelProvider(controller.get())[WithdrawViewModel::class.java]
        val reasons = (viewModel.awaitUi() as Idle).getItems().map { it as com.ralravan.consumer.core.model.job.WithdrawReason }

        viewModel.onUserInteraction(ConfirmSelected(StandardReason("no-response")))
        // A withdraw for a missing trade fails to Generic, keeping the same reasons and showing no
        // confirmation message.
        assertEquals(Generic(reasons), viewModel.awaitUi { it !is Submitting })
        assertTrue(viewModel.uiState.value.message.events.isEmpty())
    }

    @Test
    fun reasonsThatCannotBeReachedShowTheNetworkErrorAndARetryLoadsAgain() {
        open("opp-1")
        // The server stops after sign-in but before the view model exists, so its first reasons
        // request fails as a network error.
        session.server.stop()
        val viewModel = ViewModelProvider(controller.get())[WithdrawViewModel::class.java]
        assertEquals(NetworkErrorState.INSTANCE, viewModel.awaitUi())

        // In the network error state, ReviewFormClose retries. The UI goes back to LoadingState
        // synchronously, then fails the same way because the server is still down.
        viewModel.onUserInteraction(ReviewFormClose)
        assertEquals(LoadingState.INSTANCE, viewModel.uiState.value.ui)
        assertEquals(NetworkErrorState.INSTANCE, viewModel.awaitUi())
    }
}
