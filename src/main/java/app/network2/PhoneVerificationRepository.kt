/*
 * Fetches phone verification create and check results from the Verify API service and turns them
 * into app model objects. Each call moves to the IO dispatcher, reads the config from the provider
 * at that moment, and calls the service with it, the phone number and the code. The work runs
 * inside SuspendRunner.runSuspend, whose value is returned as the Result. The service response is
 * opened with a with block so its fields map straight into the model.
 */
package app.network2

import app.flow.retry.SuspendRunner
import com.ralravan.consumer.repository.phoneverification.service.TwilioVerifyApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import phone.verification.config.ConfigProvider
import phone.verification.model.VerificationCheckResult
import phone.verification.model.VerificationCreateResult

class PhoneVerificationRepository(
        val twilioVerifyApiService: TwilioVerifyApiService,
        private val configProvider: ConfigProvider
) : PhoneVerifier {

    override suspend fun checkVerification(
            phoneNumber: String,
            code: String
    ): Result<VerificationCheckResult> = withContext(Dispatchers.IO) {
        SuspendRunner.runSuspend {
            with(
                    twilioVerifyApiService.checkVerification(
                            configProvider.currentConfig(),
                            phoneNumber, code
                    )
            ) {
                // Fields are copied by name with no conversion, so any new response field needs
                // its own line here to reach callers.
                VerificationCheckResult(
                        sid = sid,
                        status = status,
                        valid = valid,
                        to = to,
                        channel = channel,
                        dateCreated = dateCreated,
                        dateUpdated = dateUpdated
                )
            }
        }
    }

    override suspend fun createVerification(
            phoneNumber: String,
            code: String
    ): Result<VerificationCreateResult> = withContext(Dispatchers.IO) {
        SuspendRunner.runSuspend {
            with(
                    twilioVerifyApiService.createVerification(
                            configProvider.currentConfig(),
                            phoneNumber, code
                    )
            ) {
                // Uses the same by-name mapping as the check result, so the order of the valid
                // argument does not matter.
                VerificationCreateResult(
                        sid = sid,
                        status = status,
                        to = to,
                        channel = channel,
                        valid = valid,
                        dateCreated = dateCreated,
                        dateUpdated = dateUpdated
                )
            }
        }
    }
}
