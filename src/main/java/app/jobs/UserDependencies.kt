package app.jobs

import app.model2.CommunicationPreference
import app.profile.network.UserRepository
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import kotlinx.coroutines.flow.first

/**
 * Bundles a UserRepository so it can be passed as one dependency.
 */
class UserDependencies(val userRepository: UserRepository) {

    // The stored user's job-notification setting; null when no user is stored or the user has
    // none for the JOBS topic.
    suspend operator fun invoke(): CommunicationPreference? =
        userRepository.preferencesFlow.first()?.elneTra?.firstOrNull { it.topic == CommunicationPreferenceTopic.JOBS }
}
