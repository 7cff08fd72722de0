package io.getstream.chat.android.models

/** Stand-in for Stream chat's Member model (the SDK is not served): a user's membership of a channel. */
data class Member(
    val user: User,
)
