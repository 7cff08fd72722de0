package io.getstream.chat.android.client.token

/** Stand-in for Stream chat's TokenProvider (the SDK is not served): hands the client a user token. */
fun interface TokenProvider {
    fun loadToken(): String
}
