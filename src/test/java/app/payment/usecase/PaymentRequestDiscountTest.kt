package app.payment.usecase

import app.payment2.PaymentRemoteDataSource
import app.result.TradesSuccessResult
import com.ralravan.consumer.core.model.payment.PaymentAmount
import com.ralravan.consumer.core.model.payment.PaymentDiscount
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import com.ralravan.consumer.core.model.payment.PaymentStatus
import app.payment3.PaymentMethod
import retrofit2.HttpException
import com.ralravan.consumer.core.model.payment.UpdatePaymentRequest.UpdatePaymentRequestDetails
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import consumer.search.ErrorParser
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import landing.BackendSession

/**
 * A trade's payment request, its discount code and the checkout's outcome, through the app's
 * payment data source and BFF service against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentRequestDiscountTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession
    private lateinit var dataSource: PaymentRemoteDataSource

    @Before
    fun start() {
        session = BackendSession(folder.root)
        session.signIn()
        dataSource = PaymentRemoteDataSource(session.service(BFFApiService::class.java), ErrorParser())
    }

    @After
    fun stop() = session.stop()

    private fun details(): PaymentRequestDetails = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (GetPaymentRequestDetailsUseCase(dataSource)("pay-1") as TradesSuccessResult<PaymentRequestDetails>).trades
    }

    @Test
    fun aValidCodeLowersTheTotalAndRemovingItRestoresIt() = runBlocking {
        val before = details()
        assertEquals(PaymentAmount(100.0, "GBP"), before.totalAmount)
        assertEquals(LocalDate.of(2026, 12, 31), before.dueDate)
        assertEquals("Flow Right Plumbing", before.tradeName)

        val applied = ApplyPaymentRequestDiscountUseCase(dataSource)("pay-1", "welcome10") as UpdatePaymentRequestDetails
        assertEquals(PaymentAmount(90.0, "GBP"), applied.amount)
        assertEquals(listOf(PaymentDiscount(10.0, "GBP", "WELCOME10")), applied.discounts)
        assertEquals(PaymentAmount(10.0, "GBP"), details().discountAmount)

        val removed = RemovePaymentRequestDiscountUseCase(dataSource)("pay-1") as UpdatePaymentRequestDetails
        assertEquals(PaymentAmount(100.0, "GBP"), removed.amount)
        assertTrue(details().discounts.isEmpty())
    }

    @Test
    fun anUnpaidCheckoutHasNoCompletedPaymentAndThePaidOneHasItsReceipt() = runBlocking {
        val unpaid = dataSource.fetchPaymentCompleteDetails("pay-1")
        assertEquals(404, (unpaid.exceptionOrNull() as HttpException).code())
        assertEquals(PaymentStatus.UNKNOWN, details().status)

        session.server.markPaid("pay-1")
        val receipt = dataSource.fetchPaymentCompleteDetails("pay-1").getOrThrow()
        assertEquals(PaymentAmount(100.0, "GBP"), receipt.totalAmount)
        assertEquals(PaymentMethod("VISA", "4242"), receipt.method)
        assertEquals("PR-0001", receipt.paymentReference)
        assertEquals("job-1", receipt.jobId)
        assertEquals(1001L, receipt.companyId)
        assertEquals(PaymentStatus.PAID, details().status)
    }
}
