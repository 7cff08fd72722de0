package io.getstream.chat.android.models

/**
 * Stand-in for Stream chat's Flag model (the SDK is not served): a message (or user) reported to
 * the moderators, and by whom.
 */
data class Flag(
    val user: User,
    val targetUser: User?,
    val targetMessageId: String,
)
