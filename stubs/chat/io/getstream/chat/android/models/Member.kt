package io.getstream.chat.android.models

import java.util.Date

/** Stand-in for Stream chat's Member model (the SDK is not served): a user's membership of a channel. */
data class Member(
    val user: User,
    val createdAt: Date? = null,
    val channelRole: String? = null,
)
