package app.address

import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.ui.component.account.ProfileField
import app.model2.CreateUserRequest
import app.model2.UpdateUserRequest
import app.profile.network.ConsumerRepository
import app.profile.network.UserRepository

/**
 * Handles the submission of user profile updates and creations.
 *
 * This class orchestrates the logic between the input fields provided by the UI
 * and the appropriate repository methods needed to create a new user or update an existing one.
 */
class ProfileSubmitter(
    private val userRepository: UserRepository
) {
    /**
     * Determines if a user is new or existing, maps the field data to the correct models,
     * and submits the updates via the repository.
     *
     * @param fields A map of the current values entered in the profile form.
     * @param address The primary address associated with the user.
     * @return The result of the update or creation request.
     */
    suspend fun submitProfile(
        fields: LinkedHashMap<ProfileField, String>,
        address: Address,
    ): Result<Any?> {
        // Requires the injected repository to actually be a ConsumerRepository; any other
        // UserRepository implementation makes this cast throw ClassCastException before anything
        // is submitted.
        val consumerRepo = userRepository as ConsumerRepository
        // A failed fetch becomes null, so an error loading the current user is handled exactly
        // like having no user and leads to the creation request.
        val currentUser = consumerRepo.fetchCurrent().getOrNull()

        // Missing form entries become empty strings rather than nulls, so both requests always
        // receive non-null names and phone.
        val firstName = fields[ProfileField.FIRST_NAME].orEmpty()
        val lastName = fields[ProfileField.LAST_NAME].orEmpty()
        val phone = fields[ProfileField.PHONE_NUMBER].orEmpty()

        // Only the creation request carries the address; an update leaves the stored address
        // untouched and ignores the address argument.
        return if (currentUser != null) {
            // Update scenario: User already exists in the system
            consumerRepo.submitDetails(
                UpdateUserRequest(
                    firstName = firstName,
                    lastName = lastName,
                    phone = phone,
                    // Preserve existing communication settings
                    elneTra = currentUser.elneTra,
                )
            )
        } else {
            // Creation scenario: no current user could be loaded
            consumerRepo.updateSettings(
                CreateUserRequest(
                    firstName = firstName,
                    lastName = lastName,
                    phone = phone,
                    postcode = address.postcode,
                    primaryAddress = address,
                    // Initialize with an empty list of preferences
                    elneTra = emptyList(),
                )
            )
        }
    }
}
