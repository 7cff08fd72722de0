/*
 * Holds a decoded verification-check result; sid, status, valid, to and channel have no defaults,
 * so decoding fails when any of them is absent.
 */
package phone.verification.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The date keys are read from snake_case names and become null when missing.
 */
@Serializable
@SerialName("com.example.consumer.datasource.networkapi.model.response.phoneVerification.TwilioVerificationCheckResponse")
data class TwilioVerificationCheckResponse(
    val sid: String,
    val status: String,
    val valid: Boolean,
    val to: String,
    val channel: String,
    @SerialName("date_created") val dateCreated: String? = null,
    @SerialName("date_updated") val dateUpdated: String? = null
)
