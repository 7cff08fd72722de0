package app.callbacks3

import chat.providers.m_2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stands for Stream chat's socket event collector (the SDK is not served): `m` the flow the
 * socket's events go into (`i` tryEmit), `q` the events expected and `p` those received so far.
 */
class e_2 {
    @JvmField
    val m = EventFlow()

    @JvmField
    val p = AtomicInteger()

    @JvmField
    val q = AtomicInteger()

    class EventFlow {
        private val events = MutableSharedFlow<m_2>(extraBufferCapacity = 64)

        /** tryEmit: false when the buffer is full. */
        fun i(event: m_2): Boolean = events.tryEmit(event)
    }
}
