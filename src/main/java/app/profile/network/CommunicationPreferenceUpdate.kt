/*
 * Sets the push flag of one communication topic for the stored user and sends the full profile
 * back as an update. It reads the current user once from the repository's preference flow and
 * rebuilds that user's topic list. It then hands the request to UpdateProfileCall, so the returned
 * user is whatever that call stores.
 */
package app.profile.network

import app.model2.CommunicationPreference
import app.model2.MarketingChannel
import app.model2.UpdateUserRequest
import app.model2.User2
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import kotlinx.coroutines.flow.first

class CommunicationPreferenceUpdate(
    private val repository: ProfileRepository,
    private val topic: CommunicationPreferenceTopic,
    private val subscribed: Boolean
) {

    suspend operator fun invoke(): User2 {

        // first() suspends until the flow emits. A null user makes checkNotNull throw
        // IllegalStateException before any request is built.
        val user = checkNotNull(repository.preferencesFlow.first())
        val currentPreference = user.elneTra.firstOrNull { it.topic == topic }

        val preference = if (currentPreference != null) {
            // Only push changes here, and copy carries over the channel's other settings. The
            // filter below drops every entry for this topic, so duplicates collapse to this one
            // entry.
            CommunicationPreference(
                topic = currentPreference.topic,
                channel = currentPreference.channel.copy(push = subscribed)
            )
        } else {
            CommunicationPreference(
                topic = topic,
                channel = MarketingChannel(push = subscribed)
            )
        }

        // Every other topic is kept; the updated one is appended at the end
        val preferences = user.elneTra.filter { it.topic != topic }

        val body = UpdateUserRequest(
            firstName = user.firstName,
            lastName = user.lastName,
            phone = user.phone,
            postcode = user.postcode,
            elneTra = preferences + listOf(preference)
        )
        return UpdateProfileCall(repository, body).invoke()
    }
}
