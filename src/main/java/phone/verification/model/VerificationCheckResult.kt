package phone.verification.model

/**
 * The outcome of checking a code: valid is true (status "approved") when the code was the one sent.
 */
data class VerificationCheckResult(
    val sid: String,
    val status: String,
    val valid: Boolean,
    val to: String,
    val channel: String,
    val dateCreated: String?,
    val dateUpdated: String?,
)
