package app.network2

import phone.verification.model.VerificationCheckResult
import phone.verification.model.VerificationCreateResult

/**
 * Phone number verification by a code sent to the phone: createVerification sends the code over
 * the given channel, checkVerification tells whether the code the user typed is the one sent.
 */
interface PhoneVerifier {
    suspend fun checkVerification(phoneNumber: String, code: String): Result<VerificationCheckResult>

    suspend fun createVerification(phoneNumber: String, code: String): Result<VerificationCreateResult>
}
