/*
 * Builds PaymentRequestViewModel by hand against a signed-in backend session, with its three use
 * cases sharing one PaymentRemoteDataSource and its flags taken from the app component. Each test
 * waits for a ui state with awaitUi, runs ApplyDiscountJob or PaymentRequestLoader directly on the
 * view model, then waits again and checks the amounts, the discount and the tracked events. The
 * dataSource field is read each time viewModel() is called, so reassigning it changes only the
 * view models built afterwards.
 */
package paymentrequest

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsEvent
import app.analytics.events.DiscountVoucherEnteredEvent
import app.di5.ApplicationComponentImpl
import app.featureflag.FeatureFlagFlowProvider
import app.featureflags3.FeatureFlagSource
import app.payment.usecase.ApplyPaymentRequestDiscountUseCase
import app.payment.usecase.GetPaymentRequestDetailsUseCase
import app.payment.usecase.RemovePaymentRequestDiscountUseCase
import app.payment2.PaymentRemoteDataSource
import checkout.payment.IdleState
import checkout.payment.PaymentUiState
import com.ralravan.consumer.core.model.payment.PaymentAmount
import com.ralravan.consumer.core.model.payment.PaymentDiscount
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.feature.payment.paymentrequest.state.GenericErrorUi
import com.ralravan.consumer.feature.payment.paymentrequest.state.NetworkErrorUi
import consumer.search.ErrorParser
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import landing.BackendSession

/**
 * The payment request screen's view model: it shows the stand-in's request, and a discount code
 * applied or removed through its own jobs changes the amounts (the code field off in the bundled flags); a
 * request loaded with a discount shows it applied, and offline the network error shows.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentRequestViewModelTest {

    /**
     * The backend session keeps its files under this folder, which JUnit creates fresh for each
     * test.
     */
    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession
    private lateinit var dataSource: PaymentRemoteDataSource
    /**
     * Collects every event the stub analytics manager receives, in order; JUnit makes a new test
     * instance per test, so the list starts empty each time.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()

    @Before
    fun start() {
        session = BackendSession(folder.root)
        // Sign-in happens before any view model exists, so every load in a test runs as the
        // signed-in user.
        session.signIn()
        dataSource = PaymentRemoteDataSource(session.service(BFFApiService::class.java), ErrorParser())
    }

    @After
    fun stop() {
        session.stop()
    }

    /**
     * Built on first use and then reused for the rest of the test; only the flag source and, in
     * the offline test, the BFF client come from it.
     */
    private val component by lazy { ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext())) }

    /**
     * Each call makes a new view model, which receives paymentId through its SavedStateHandle
     * under the key "paymentId".
     */
    private fun viewModel(paymentId: String): PaymentRequestViewModel {
        return PaymentRequestViewModel(
            SavedStateHandle(mapOf("paymentId" to paymentId)),
            FeatureFlagFlowProvider(component.featureFlagSourceProvider.get() as FeatureFlagSource),
            GetPaymentRequestDetailsUseCase(dataSource),
            ApplyPaymentRequestDiscountUseCase(dataSource),
            RemovePaymentRequestDiscountUseCase(dataSource),
            object : analytics.AnalyticsManager {
                override suspend fun track(event: AnalyticsEvent) {
                    tracked += event
                }
            },
        )
    }

    /** Runs the main looper until the view model's state satisfies [done]. */
    private fun PaymentRequestViewModel.awaitUi(done: (PaymentUiState) -> Boolean): PaymentUiState {
        // Ten-second limit; past it, check throws with the last state in the message instead of
        // the test hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done(state.value.uiState)) {
            check(System.currentTimeMillis() < end) { "state stayed ${state.value.uiState}" }
            // Runs the tasks queued on the main looper, so work posted back to main can resume;
            // the sleep gives background threads time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state.value.uiState
    }

    @Test
    fun aCodeAppliedLowersTheTotalAndRemovingItRestoresIt() {
        val viewModel = viewModel("pay-1")
        val shown = viewModel.awaitUi { it is IdleState } as IdleState
        assertEquals(PaymentAmount(100.0, "GBP"), shown.paymentRequestDetails.totalAmount)
        assertFalse(shown.isDiscountCodeApplied)
        // The discount code flag is off in the bundled flags.
        assertFalse(shown.discountState.isDiscountCodeEnabled)

        // With 1 as its last argument the job changes the request's amounts: the 100.0 total drops
        // to 90.0 with a 10.0 discount carrying the code in upper case.
        runBlocking { ApplyDiscountJob(viewModel, "welcome10", 1).run() }
        // The cast throws if the state leaves IdleState, so an error fails the test at once
        // instead of waiting out the limit.
        val applied = viewModel.awaitUi { (it as IdleState).isDiscountCodeApplied } as IdleState
        assertEquals(PaymentAmount(90.0, "GBP"), applied.paymentRequestDetails.totalAmount)
        assertEquals(PaymentDiscount(10.0, "GBP", "WELCOME10"), applied.discountState.discount)

        // Run with 2, the loader brings the total back to 100.0 and leaves no discount.
        runBlocking { PaymentRequestLoader(viewModel, 2).run() }
        val removed = viewModel.awaitUi { !(it as IdleState).isDiscountCodeApplied } as IdleState
        assertEquals(PaymentAmount(100.0, "GBP"), removed.paymentRequestDetails.totalAmount)
        assertNull(removed.discountState.discount)
    }

    @Test
    fun typingACodeIsOnlyTrackedAndNotSent() {
        val viewModel = viewModel("pay-1")
        viewModel.awaitUi { it is IdleState }

        // With 0 as its last argument only the entered-code event is tracked and the code is not
        // applied.
        runBlocking { ApplyDiscountJob(viewModel, "WELCOME10", 0).run() }
        assertTrue(tracked.single() is DiscountVoucherEnteredEvent)
        assertFalse((viewModel.state.value.uiState as IdleState).isDiscountCodeApplied)
    }

    @Test
    fun anUnknownRequestShowsTheGenericError() {
        assertEquals(GenericErrorUi, viewModel("pay-missing").awaitUi { it == GenericErrorUi })
    }

    @Test
    fun aRequestOpenedWithItsCodeAppliedShowsItAppliedAndOfflineTheNetworkErrorShows() {
        // Applies the code on the backend before any view model loads, so the one built next reads
        // the request with the discount already on.
        runBlocking { ApplyPaymentRequestDiscountUseCase(dataSource)("pay-1", "welcome10") }
        assertTrue((viewModel("pay-1").awaitUi { it is IdleState } as IdleState).isDiscountCodeApplied)

        // The app's own client sends nothing while the host's network has no internet.
        dataSource = PaymentRemoteDataSource(component.bffApiServiceProvider.get() as BFFApiService, ErrorParser())
        // This view model uses the component's client, as viewModel() reads the reassigned field;
        // the one built above used the session's client.
        assertEquals(NetworkErrorUi, viewModel("pay-1").awaitUi { it == NetworkErrorUi })
    }
}
