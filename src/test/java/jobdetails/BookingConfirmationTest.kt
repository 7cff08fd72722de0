package jobdetails

import app.jobs5.JobsRepositoryImpl
import belberio.CardCheckParams
import belberio.UpfrontPaymentParams
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.consumer.core.model.job.JobService
import com.ralravan.frontendanalytics.EntryPoint
import kotlinx.coroutines.runBlocking
import landing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What job details offers to confirm on the job payment web page, on the stand-in's job-1 (read
 * through the component's jobs repository) under each confirmation its service could take.
 */
@RunWith(RobolectricTestRunner::class)
class BookingConfirmationTest {

    @get:Rule val session = AppSession()

    private fun job() = runBlocking { (session.component.jobsRepositoryProvider.get() as JobsRepositoryImpl).getJobDetails("job-1").getOrThrow() }

    private fun service(type: ConfirmationPaymentType) = JobService("svc", "svc-v1", null, type)

    @Test
    fun onlyABookedServiceAsksAndACardCheckOnlyUntilItIsDone() {
        session.signIn()
        val job = job()
        // The stand-in's job was not booked through a service: its payment request is not a confirmation.
        assertNull(job.bookingConfirmation())
        val cardCheck = job.copy(service = service(ConfirmationPaymentType.CARD_CHECK))
        assertEquals(CardCheckParams(EntryPoint.JobDetails, "job-1"), cardCheck.bookingConfirmation())
        assertNull(cardCheck.copy(activeCardCheckComplete = true).bookingConfirmation())
    }

    @Test
    fun anUpfrontServiceAsksForItsPaymentRequestWhileItIsUnpaid() {
        session.signIn()
        assertEquals(
            UpfrontPaymentParams(ConfirmationPaymentType.HOLD_FULL, EntryPoint.JobDetails, "job-1", "pay-1"),
            job().copy(service = service(ConfirmationPaymentType.HOLD_FULL)).bookingConfirmation(),
        )
        session.server.markPaid("pay-1")
        assertNull(job().copy(service = service(ConfirmationPaymentType.HOLD_FULL)).bookingConfirmation())
        // Nor without a payment request at all.
        assertNull(job().copy(service = service(ConfirmationPaymentType.UPFRONT), upfrontPaymentRequests = null).bookingConfirmation())
    }
}
