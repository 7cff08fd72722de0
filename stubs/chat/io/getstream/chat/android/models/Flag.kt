package io.getstream.chat.android.models

import java.util.Date

/**
 * Stand-in for Stream chat's Flag model (the SDK is not served): a message (or user) reported to
 * the moderators, by whom and when.
 */
data class Flag(
    val user: User,
    val targetUser: User?,
    val targetMessageId: String,
    val reason: String? = null,
    val createdAt: Date? = null,
)
