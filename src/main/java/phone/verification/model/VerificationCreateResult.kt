package phone.verification.model

/**
 * A verification just started: a code was sent to the number over the channel (status "pending").
 */
data class VerificationCreateResult(
    val sid: String,
    val status: String,
    val to: String,
    val channel: String,
    val valid: Boolean?,
    val dateCreated: String?,
    val dateUpdated: String?,
)
