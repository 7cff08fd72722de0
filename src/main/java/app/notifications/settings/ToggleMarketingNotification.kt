package app.notifications.settings

import com.ralravan.consumer.core.model.notification.NotificationToggleType

/** The marketing preferences screen's switch for one channel was flipped (CallbackRouter kinds 6, 7, 9). */
data class ToggleMarketingNotification(val type: NotificationToggleType.Marketing)

/** The marketing preferences screen's confirm (or continue) button was pressed. */
object ConfirmSelected

/** The system's answer to the POST_NOTIFICATIONS request came back, granted or not (CallbackRouter kind 8). */
object NotificationPermissionResult
