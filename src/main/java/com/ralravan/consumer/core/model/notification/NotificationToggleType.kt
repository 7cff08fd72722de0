package com.ralravan.consumer.core.model.notification

/**
 * A notification channel the user can switch: job push notifications, or marketing by email, SMS
 * or push.
 */
sealed interface NotificationToggleType {
    enum class Job : NotificationToggleType {
        PUSH,
    }

    enum class Marketing : NotificationToggleType {
        EMAIL,
        SMS,
        PUSH,
    }
}
