package app.session3

import analytics.AnalyticsManager
import app.analytics.events.ProfileNotificationsOptinEvent
import app.profile.network.UserRepository
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic

/**
 * Keeps the user repository and analytics manager together as fixed references.
 */
class UserAnalyticsHolder(
    val userRepository: UserRepository,
    val analyticsManager: AnalyticsManager
) {
    /**
     * The main screen's optInOrOutNotificationUseCase (g1_2 kind 2): the
     * push of the JOBS topic, then of the MARKETING topic, follows enabled, each update awaited in
     * turn; the opt-in event is tracked for opting in and out alike.
     */
    suspend operator fun invoke(enabled: Boolean) {
        userRepository.updateTopicPreference(enabled, CommunicationPreferenceTopic.JOBS)
        userRepository.updateTopicPreference(enabled, CommunicationPreferenceTopic.MARKETING)
        analyticsManager.track(ProfileNotificationsOptinEvent())
    }
}
