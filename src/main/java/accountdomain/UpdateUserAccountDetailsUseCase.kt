package accountdomain

import app.model2.UpdateUserRequest
import app.model2.User2
import app.phonecountry.CountryItem
import app.profile.network.UserRepository
import com.ralravan.consumer.core.ui.component.account.ProfileField
import javax.inject.Inject

/**
 * Sends the edited account details (names and the phone number with its country's dialling code)
 * to the profile update endpoint; the repository stores the user it answers with.
 */
class UpdateUserAccountDetailsUseCase
    @Inject
    constructor(
        private val userRepository: UserRepository,
    ) {
        suspend operator fun invoke(
            fields: Map<ProfileField, String>,
            phoneCountry: CountryItem,
        ): Result<User2> =
            userRepository.submitDetails(
                UpdateUserRequest(
                    firstName = fields[ProfileField.FIRST_NAME],
                    lastName = fields[ProfileField.LAST_NAME],
                    phone = fields[ProfileField.PHONE_NUMBER]?.let { "${phoneCountry.dialCode}$it" },
                ),
            )
    }
