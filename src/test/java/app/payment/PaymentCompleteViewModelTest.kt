package app.payment

import androidx.lifecycle.SavedStateHandle
import app.review.action.LeaveReviewSelected
import app.review.action.RetrySelected
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentstate.PaymentCompleteContent
import paymentstate.PaymentCompleteNavigation
import paymentstate.PaymentCompleteUiState

/**
 * PaymentCompleteViewModel's interactions (from the component's ViewModel map) on the backend
 * stand-in: a payment that cannot be read yet offers a retry and no review; read again once paid,
 * leaving a review goes on to the paid trade's review form, until the screen has consumed it.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCompleteViewModelTest {

    @get:Rule val session = ViewModelSession()

    private fun PaymentCompleteViewModel.reached(condition: (PaymentCompleteUiState) -> Boolean): PaymentCompleteContent = runBlocking {
        withTimeoutOrNull(SCREEN_WAIT_MS) { uiState.first(condition) }?.content as? PaymentCompleteContent ?: error("not reached: ${uiState.value}")
    }

    @Test
    fun anUnpaidPaymentOffersARetryThatReadsItOnceThePaymentIsMade() {
        session.backend.signIn()
        session.signIn()
        val args = SavedStateHandle(mapOf("type" to PaymentCompleteType.CONFIRMATION, "paymentId" to "pay-1"))
        val viewModel = session.viewModel(PaymentCompleteViewModel::class.java, args)

        // The harmless mistake: pay-1 is not paid yet, so its completed details cannot be read.
        val unread = viewModel.reached { it.content is PaymentCompleteContent }
        assertEquals("Try again", unread.buttonText)
        viewModel.onUserInteraction(LeaveReviewSelected.INSTANCE)
        assertNull(viewModel.uiState.value.navigation)

        session.backend.server.markPaid("pay-1")
        viewModel.onUserInteraction(RetrySelected.INSTANCE)
        val paid = viewModel.reached { (it.content as? PaymentCompleteContent)?.payment != null }
        assertEquals("You paid £100.00 to Flow Right Plumbing", paid.title)

        viewModel.onUserInteraction(LeaveReviewSelected.INSTANCE)
        val navigation = PaymentCompleteNavigation("flowrightplumbing", "job-1")
        assertEquals(navigation, viewModel.uiState.value.navigation)
        viewModel.onNavigationConsumed(navigation)
        assertNull(viewModel.uiState.value.navigation)
    }
}
