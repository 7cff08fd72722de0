package app.network2

import com.ralravan.consumer.repository.phoneverification.service.TwilioVerifyApiService
import kotlinx.coroutines.runBlocking
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Phone verification through the Verify service of the backend stand-in: a code is sent to the
 * number, a wrong code is refused and the code sent verifies the number.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationRepositoryTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var session: BackendSession
    private lateinit var repository: PhoneVerificationRepository
    private val phone = "+447700900123"

    @Before
    fun start() {
        session = BackendSession(folder.newFolder())
        repository = PhoneVerificationRepository(session.service(TwilioVerifyApiService::class.java)) { "VA-consumer" }
    }

    @After
    fun stop() = session.stop()

    @Test
    fun aWrongCodeIsRefusedAndTheCodeSentVerifies() = runBlocking {
        val created = repository.createVerification(phone, "sms").getOrThrow()
        assertEquals("pending", created.status)
        assertEquals(phone, created.to)
        val sent = session.server.sentCode(phone)!!

        val wrong = repository.checkVerification(phone, if (sent == "000000") "111111" else "000000").getOrThrow()
        assertFalse(wrong.valid)
        assertEquals("pending", wrong.status)

        val right = repository.checkVerification(phone, sent).getOrThrow()
        assertTrue(right.valid)
        assertEquals("approved", right.status)
    }

    @Test
    fun aCheckWithoutAVerificationFails() = runBlocking {
        val result = repository.checkVerification(phone, "123456")
        assertEquals(404, (result.exceptionOrNull() as HttpException).code())
    }
}
