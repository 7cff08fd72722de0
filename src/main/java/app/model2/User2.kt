package app.model2

import com.ralravan.consumer.core.model.address.Address
import kotlinx.serialization.Serializable

/**
 * The signed-in user as the app keeps it in the encrypted store (EncryptedStoreData.user), mapped
 * from the BFF's UserResponse by ConsumerRepository.
 */
@Serializable
data class User2(
    val userId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val phone: String,
    val postcode: String,
    val elneTra: List<CommunicationPreference>,
    val addresses: List<Address>,
    val primaryAddress: Address? = null,
    val isAnonymous: Boolean? = null,
) {
    /** The user's id under the name the analytics tools read (AnalyticsManager2, Braze). */
    val id: String get() = userId
}
