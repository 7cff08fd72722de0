package io.getstream.chat.android.models

/** Stand-in for Stream chat's DraftMessage model (the SDK is not served): a message not sent yet. */
data class DraftMessage(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
)
