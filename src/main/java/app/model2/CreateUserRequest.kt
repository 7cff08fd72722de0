/*
 * Bundles name, phone, postcode, an Address and a list of CommunicationPreference values into one
 * serializable request.
 */
package app.model2

import com.ralravan.consumer.core.model.address.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is absent.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.CreateUserRequest")
data class CreateUserRequest (
    val firstName: String,
    val lastName: String,
    val phone: String,

    val postcode: String,
    val primaryAddress: Address,
    val elneTra: List<CommunicationPreference>
)
