/*
 * Holds a decoded verification response, shaped like the check response except that valid may be
 * absent and then defaults to null.
 */
package phone.verification.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing date keys decode as null.
 */
@Serializable
@SerialName("com.example.consumer.datasource.networkapi.model.response.phoneVerification.TwilioVerificationResponse")
data class TwilioVerificationResponse(
    val sid: String,
    val status: String,
    val to: String,
    val channel: String,
    val valid: Boolean? = null,
    @SerialName("date_created") val dateCreated: String? = null,
    @SerialName("date_updated") val dateUpdated: String? = null
)
