package app.user

import app.model2.CommunicationPreference
import com.ralravan.consumer.core.model.address.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not the Kotlin class name, identifies this type, so renaming or moving
 * the class keeps it. Fields without defaults must appear in every payload.
 */
@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.response.user.UserResponse")
data class UserResponse(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val phone: String,

    /** The user's communication preferences. */
    val elneTra: List<CommunicationPreference>,

    /** List of a user's addresses. */
    val addresses: List<Address>,

    /** The postcode belonging to this user. */
    val postcode: String? = null,

    /** The user's primary address. */
    val primaryAddress: Address? = null,

    val anonymous: Boolean? = null
)
