package io.getstream.chat.android.client.socket

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for Stream chat's ChatSocketStateService (the SDK is not served): the state of the
 * client's socket to the in-memory chat server. `b_2` is its State, `d` the state flow.
 */
class ChatSocketStateService {
    /** The socket's State: a_2 connected (its minified name), Connecting, Disconnected. */
    sealed class b_2 {
        object a_2 : b_2()

        object Connecting : b_2()

        object Disconnected : b_2()
    }

    @JvmField
    val d = MutableStateFlow<b_2>(b_2.Disconnected)
}
