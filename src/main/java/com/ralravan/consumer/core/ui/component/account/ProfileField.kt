package com.ralravan.consumer.core.ui.component.account

/**
 * The fields of the profile form (registration and account details), in the order the forms show
 * them; ProfileFieldSwitchMap maps these three.
 */
enum class ProfileField {
    FIRST_NAME,
    LAST_NAME,
    PHONE_NUMBER,
}
