package com.ralravan.consumer.feature.profile.account.model

/**
 * Which of the account's fields the edit-profile screen edits: the name or the phone number.
 */
enum class EditProfileType {
    NAME,
    PHONE,
}
