package io.getstream.chat.android.models

/** Stand-in for Stream chat's ConnectionData (the SDK is not served): the connected user and connection id. */
data class ConnectionData(val user: User, val connectionId: String)
