package app.background.jobs

import io.getstream.chat.android.client.socket.a_2

class ChannelState(
    private val variant: Int,
    private val socket: a_2,
) {

    /**
     * Runs the socket's suspending step; both variants do the same work.
     */
    suspend fun run() {
        // Variant has no effect; every value runs the same call.
        when (variant) {
            0 -> a_2.a(socket)
            else -> a_2.a(socket)
        }
    }
}
