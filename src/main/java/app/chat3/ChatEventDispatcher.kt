package app.chat3

import app.chat.t1_2
import app.config2.Defaults
import com.ralravan.consumer.core.model.chat.ChatClientState
import app.logging2.h_2
import io.getstream.log.Priority
import kotlinx.coroutines.flow.update
import app.callbacks3.e_2
import chat.providers.g0_2
import chat.providers.m_2
import chat.providers.n0_2
import chat.providers.p_2
import chat.providers.q_2
import chat.providers.r
import chat.providers.s_2
import chat.providers.v0_2
import chat.providers.x0_2

/**
 * For kinds 0 and 1 the target must be a ChatConnectionManager, and otherwise an e_2. A mismatch
 * throws ClassCastException on the first event.
 */
class ChatEventDispatcher(
    /** Target the dispatcher forwards events to. */
    private val target: Any,
    /** Picks the handler: 0 updates the counter, 1 the connection state, anything else tracks socket events. */
    private val kind: Int,
) : t1_2 {
    override fun a(event: m_2) {
        when (kind) {
            0 -> forwardMessageCount(event)
            1 -> forwardConnectionState(event)
            else -> forwardSocketEvent(event)
        }
    }

    private fun forwardMessageCount(event: m_2) {
        val manager = target as ChatConnectionManager
        // Events of any other type leave the counter unchanged.
        when (event) {
            is n0_2 -> manager.eventCounter.update { event.k }
            is x0_2 -> manager.eventCounter.update { event.j }
            is g0_2 -> manager.eventCounter.update { event.f }
            is v0_2 -> manager.eventCounter.update { event.i }
            else -> Defaults.DEFAULT_VALUE
        }
    }

    private fun forwardConnectionState(event: m_2) {
        val manager = target as ChatConnectionManager
        when (event) {
            is p_2 -> manager.connectionState.update { ChatClientState.CONNECTED }
            is q_2 -> manager.connectionState.update { ChatClientState.CONNECTING }
            is s_2 -> manager.connectionState.update { ChatClientState.DISCONNECTED }
            is r -> manager.connectionState.update { ChatClientState.CONNECTION_ERROR }
            else -> Defaults.DEFAULT_VALUE
        }
    }

    private fun forwardSocketEvent(event: m_2) {
        val socket = target as e_2
        if (socket.m.i(event)) {
            val expected = socket.q.get()
            // The received count only advances when socket.m.i accepts the event. Rejected events
            // are logged as errors instead.
            val received = socket.p.incrementAndGet()
            // This is double division: 3 received of 4 expected gives 0.75, and an expected of 0
            // gives Infinity rather than throwing.
            val progress = received.toDouble() / expected
            // Checking the level first skips building the interpolated message when verbose
            // logging is off.
            if (h_2.d.c(Priority.VERBOSE, "Chat:SocketEvent")) {
                h_2.c.a(
                    Priority.VERBOSE,
                    "Chat:SocketEvent",
                    "[onSocketEventReceived] event.type: ${j70.b_2.D(event)}; $received => $expected ($progress)",
                    null,
                )
            }
        } else {
            if (h_2.d.c(Priority.ERROR, "Chat:SocketEvent")) {
                h_2.c.a(
                    Priority.ERROR,
                    "Chat:SocketEvent",
                    "[onSocketEventReceived] failed to emit socket event: $event",
                    null,
                )
            }
        }
    }
}
