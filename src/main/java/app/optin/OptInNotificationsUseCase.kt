package app.optin

import app.profile.network.ProfileRepository
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.webview.NetworkException
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import javax.inject.Inject

/**
 * Turns on notifications about the user's jobs: the push channel of the JOBS topic in the
 * profile's communication preferences.
 */
class OptInNotificationsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    suspend fun optIn(): TradesResult =
        profileRepository.updateTopicPreference(true, CommunicationPreferenceTopic.JOBS)
            .fold(
                onSuccess = { TradesSuccessResult(Unit) },
                onFailure = { exception ->
                    when (exception) {
                        is NetworkException -> NetworkErrorResult
                        else -> GenericErrorResult
                    }
                },
            )
}
