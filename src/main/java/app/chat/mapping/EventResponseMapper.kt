package app.chat.mapping

import app.domain.mapping.ChatEventMapper
import io.getstream.chat.android.client.api2.model.response.EventResponse
import io.getstream.chat.android.client.api2.model.response.SyncHistoryResponse

/**
 * Maps an EventResponse to its domain event (kind 0), or a SyncHistoryResponse
 * to the list of its domain events (any other kind), using ChatEventMapper.
 */
class EventResponseMapper(
    private val mapper: ChatEventMapper,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * kind decides the expected input type, and any other input fails the cast. Kind 0 returns one
     * event; every other kind returns a list in the order of response.events.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val response = input as EventResponse
                mapper.map(response.event)
            }
            else -> {
                val response = input as SyncHistoryResponse
                response.events.map { mapper.map(it) }
            }
        }
}
