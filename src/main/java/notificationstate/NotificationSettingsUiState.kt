package notificationstate

import app.notification.NotificationGroup
import app.notification.NotificationSettings
import app.notification.NotificationToggle
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic

/** The notification settings screen's state: what it shows, and whether the last save failed. */
data class NotificationSettingsUiState(
    val content: NotificationSettingsContent,
    val saveFailed: Boolean = false,
)

sealed interface NotificationSettingsContent

/** Until the stored user is read. */
data object NotificationSettingsLoading : NotificationSettingsContent

/** No signed-in user: there are no preferences to show. */
data object NotificationSettingsSignedOut : NotificationSettingsContent

/** The marketing channels the user allows. */
data class MarketingToggles(val email: Boolean, val sms: Boolean, val push: Boolean)

/** The user's choices: job push notifications (job emails always go) and the marketing channels. */
data class NotificationSettingsLoaded(
    val jobPush: Boolean,
    val marketing: MarketingToggles,
) : NotificationSettingsContent {

    /** The choices as the app's notification settings model groups them (JOBS, then MARKETING). */
    val settings: NotificationSettings
        get() = NotificationSettings(
            NotificationGroup(
                CommunicationPreferenceTopic.JOBS,
                listOf(NotificationToggle.JobEmail, NotificationToggle.JobPush(jobPush)),
            ),
            NotificationGroup(
                CommunicationPreferenceTopic.MARKETING,
                listOf(
                    NotificationToggle.MarketingEmail(marketing.email),
                    NotificationToggle.MarketingSms(marketing.sms),
                    NotificationToggle.MarketingPush(marketing.push),
                ),
            ),
        )

    companion object {
        /** Reads the choices back from the settings model (a toggle missing from it is off). */
        fun from(settings: NotificationSettings): NotificationSettingsLoaded {
            val toggles = settings.jobGroup.settings + settings.marketingGroup.settings
            return NotificationSettingsLoaded(
                jobPush = toggles.filterIsInstance<NotificationToggle.JobPush>().firstOrNull()?.isEnabled ?: false,
                marketing = MarketingToggles(
                    email = toggles.filterIsInstance<NotificationToggle.MarketingEmail>().firstOrNull()?.isEnabled ?: false,
                    sms = toggles.filterIsInstance<NotificationToggle.MarketingSms>().firstOrNull()?.isEnabled ?: false,
                    push = toggles.filterIsInstance<NotificationToggle.MarketingPush>().firstOrNull()?.isEnabled ?: false,
                ),
            )
        }
    }
}
