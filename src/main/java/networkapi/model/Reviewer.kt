/*
 * Serializes a reviewer's name, postcode, phone and email. Its serial name is nested under
 * ReviewRequest.
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.ReviewRequest.Reviewer")
data class Reviewer(
    val firstName: String,
    val lastName: String,
    val postcode: String,
    val phone: String,
    val email: String
)
