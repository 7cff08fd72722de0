package app.marketing.domain

import app.model2.CommunicationPreference
import app.model2.UpdateUserRequest
import app.profile.network.UserRepository
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Saves the user's communication preferences with the profile: name, phone and postcode are sent
 * as stored, so only the preferences change. A failed connection is a NetworkErrorResult, any
 * other failure (no stored user, a refused update) a GenericErrorResult.
 */
class UpdateMarketingPreferencesUseCase
    @Inject
    constructor(
        private val userRepository: UserRepository,
    ) {
        suspend operator fun invoke(preferences: List<CommunicationPreference>): TradesResult {
            val user = userRepository.preferencesFlow.first() ?: return GenericErrorResult
            val request = UpdateUserRequest(
                firstName = user.firstName,
                lastName = user.lastName,
                phone = user.phone,
                postcode = user.postcode,
                elneTra = preferences,
            )
            return userRepository.submitDetails(request).fold(
                onSuccess = { TradesSuccessResult(it) },
                onFailure = { if (it is IOException) NetworkErrorResult else GenericErrorResult },
            )
        }
    }
