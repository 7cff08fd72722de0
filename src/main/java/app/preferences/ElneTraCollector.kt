/*
 * Turns each emitted user into notification settings for the jobs and marketing topics and
 * forwards them to a downstream collector. Every incoming value leads to exactly one downstream
 * emission.
 */
package app.preferences

import app.model2.User2 as User
import app.notification.NotificationGroup
import app.notification.NotificationSettings
import app.notification.NotificationToggle
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import kotlinx.coroutines.flow.FlowCollector

class ElneTraCollector(
    private val downstream: FlowCollector<NotificationSettings?>,
    private val source: UserPreferencesSource
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        val preferences = value?.elneTra

        // A user without communication preferences yields no settings
        val notificationSettings = if (preferences != null) {
            // Only the first entry for each topic counts. A missing topic turns off every
            // flag-carrying toggle in that group.
            val jobs = preferences.firstOrNull { it.topic == CommunicationPreferenceTopic.JOBS }
            val marketing = preferences.firstOrNull { it.topic == CommunicationPreferenceTopic.MARKETING }

            // JobEmail carries no flag, unlike the other toggles. Each channel flag defaults to
            // false when it is absent.
            NotificationSettings(
                NotificationGroup(
                    CommunicationPreferenceTopic.JOBS,
                    listOf(NotificationToggle.JobEmail, NotificationToggle.JobPush(jobs?.channel?.push ?: false))
                ),
                NotificationGroup(
                    CommunicationPreferenceTopic.MARKETING,
                    listOf(
                        NotificationToggle.MarketingEmail(marketing?.channel?.email ?: false),
                        NotificationToggle.MarketingSms(marketing?.channel?.sms ?: false),
                        NotificationToggle.MarketingPush(marketing?.channel?.push ?: false)
                    )
                )
            )
        } else null

        // Null is forwarded as well, so downstream receives a value for every user emission.
        downstream.emit(notificationSettings)
    }
}
