package sse

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.sse.ServerSentEventReader
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * One server-sent-events request of the assistant: the OkHttp callback of its call, which reads the
 * event stream of the response and hands each event to the listener (AssistantSseEventHandler).
 * The client keeps the call to cancel it and sets closed first, so a cancelled session reports
 * nothing more to the listener.
 */
class AssistantSseSession(
    val request: Request,
    private val listener: EventSourceListener,
) : EventSource, Callback, ServerSentEventReader.Callback {

    @Volatile
    var closed: Boolean = false

    var call: Call? = null

    override fun request(): Request = request

    override fun cancel() {
        closed = true
        call?.cancel()
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!response.isSuccessful) {
                if (!closed) listener.onFailure(this, null, response)
                return
            }
            val body = response.body!!
            listener.onOpen(this, response)
            val reader = ServerSentEventReader(body.source(), this)
            try {
                while (!closed && reader.processNextEvent()) {
                    // Each event is handed on from onEvent as it is read.
                }
            } catch (e: IOException) {
                if (!closed) listener.onFailure(this, e, response)
                return
            }
            if (!closed) listener.onClosed(this)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        if (!closed) listener.onFailure(this, e, null)
    }

    override fun onEvent(id: String?, type: String?, data: String) {
        listener.onEvent(this, id, type, data)
    }

    override fun onRetryChange(timeMs: Long) {
        // The assistant starts a new session for each message; it never reconnects by itself.
    }
}
