/*
 * Turns server-sent events from an OkHttp event source into AssistantEvent values on a shared
 * flow, which collectors read through messageFlow. onEvent works out the event type from its name,
 * decodes the JSON data and hands both to handleEvent. handleEvent emits chat messages, then
 * options, then analytics. onFailure turns a connection error into a Timeout or GenericError
 * message, or into nothing. Both onClosed and onFailure call onCloseCallback. The last agent phase
 * is kept between events so that phase-change analytics fire once per change, and every emit uses
 * tryEmit, so nothing suspends and a failed emit is only logged.
 */
package app.assistant4

import app.assistant.AssistantEvent
import app.assistant.AssistantJob
import app.assistant.AssistantMessage
import app.assistant.AssistantMessages
import app.assistant.AssistantOptions
import app.assistant.AssistantOptionsEvent
import app.assistant.Address2
import app.assistant.Description
import app.assistant.ErrorMessage
import app.assistant.GenericError
import app.assistant.JobSubmission
import app.assistant.JobSubmitted
import app.assistant.ManualTradeOptionsViewed
import app.assistant.Thinking
import app.assistant.Timeout
import app.assistant.TradeOptionsViewed
import app.assistant.mapper.AssistantEventMapper
import okhttp3.internal.http2.StreamResetException
import androidx.compose.runtime.mutableStateOf
import com.ralravan.consumer.repository.assistant.datasource.network.model.AssistantSseEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.ErrorLogger
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import java.io.EOFException
import java.net.SocketTimeoutException

class AssistantSseEventHandler : EventSourceListener() {

    /**
     * There is no replay and there are 10 extra buffer slots, so a collector that subscribes late
     * sees no earlier events. tryEmit returns false only when subscribers exist and all 10 slots
     * are full. With no subscribers, the event is dropped while tryEmit still returns true.
     */
    private val eventFlow = MutableSharedFlow<AssistantEvent>(0, 10)
    internal val messageFlow = eventFlow.asSharedFlow()
    var onCloseCallback: (() -> Unit)? = null

    /**
     * Holds the phase of the last VALUES event whose handling reached the end, and is null until
     * then. emitAnalyticsToFlow compares it with the incoming phase.
     */
    private val pendingValue = mutableStateOf<String?>(null)

    override fun onClosed(eventSource: EventSource) {
        ErrorLogger.logger.error("AssistantSseEventHandler - onClosed")
        onCloseCallback?.invoke()
    }

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        ErrorLogger.logger.info(
            "AssistantSseEventHandler - onEvent | " +
                    "id: $id | " +
                    "type: $type | " +
                    "data: ${data.length} chars"
        )

        try {
            // A null, blank or unrecognised type falls back to VALUES. A name is trimmed and
            // matched without regard to case, so " Thinking" resolves to THINKING.
            val eventType = type?.let { typeString ->
                if (typeString.isNotBlank()) {
                    enumValues<AssistantSseEvent.Type>().find {
                        it.name.equals(typeString.trim(), ignoreCase = true)
                    }
                } else null
            } ?: AssistantSseEvent.Type.VALUES

            // Decoding happens after the type is resolved. If the data does not decode as an
            // AssistantSseEvent, the exception is caught below and logged, and nothing is emitted
            // for this event.
            val event: AssistantSseEvent = AssistantEventMapper.json
                .decodeFromString(AssistantSseEvent.serializer(), data)
            handleEvent(event, eventType)
        } catch (e: Exception) {
            ErrorLogger.logger.error("Error parsing SSE event", e)
        }
    }

    override fun onOpen(
        eventSource: EventSource,
        response: Response
    ) {
        ErrorLogger.logger.info("AssistantSseEventHandler - onOpen | response: $response")
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?
    ) {
        ErrorLogger.logger.error("AssistantSseEventHandler - onFailure | throwable: $t | response: $response")
        // The callback runs for every kind of failure, including those below that emit nothing,
        // and it runs before the failure is classified.
        onCloseCallback?.invoke()

        when {
            t is StreamResetException -> {
                // No message is emitted for this failure
            }
            // Only an EOF with a response that exists and is successful is ignored. An EOF with no
            // response or an unsuccessful one, and a null throwable, fall through to GenericError.
            t is EOFException && response != null && response.isSuccessful -> {
                // Stream ended after a successful response; not treated as a failure
            }
            t is SocketTimeoutException -> {
                ErrorLogger.logger.warn("AssistantSseEventHandler - SSE connection timed out due to inactivity")
                emitMessageToFlow(Timeout)
            }
            else -> emitMessageToFlow(GenericError)
        }
    }

    private fun handleEvent(event: AssistantSseEvent, eventType: AssistantSseEvent.Type) {
        when (eventType) {
            AssistantSseEvent.Type.ERROR -> {
                // joinToString separates with ", ", so error "a" and details "b" give "a, b".
                val combinedError = listOf(event.error, event.details).joinToString()
                emitMessageToFlow(ErrorMessage(combinedError))
            }

            AssistantSseEvent.Type.THINKING -> emitMessageToFlow(Thinking)

            AssistantSseEvent.Type.VALUES -> {
                try {
                    val messages = AssistantEventMapper.toAssistantMessages(event)
                    val phase = event.agentPhase
                    // Messages go out before options and analytics, so collectors see the chat
                    // content first.
                    emitMessagesToFlow(messages)

                    // An options event is sent only when uploadImageEnabled is present; a null
                    // value sends none.
                    val options = event.options.uploadImageEnabled?.let { uploadImageEnabled ->
                        AssistantOptions(uploadImageEnabled)
                    }
                    if (options != null) emitOptionsToFlow(options)

                    val suggestions = AssistantEventMapper.toSuggestions(event)
                    emitAnalyticsToFlow(phase, suggestions, messages)
                    // The stored phase is set only after analytics have run, so
                    // emitAnalyticsToFlow compared against the previous phase. If any step above
                    // throws, the stored phase stays unchanged.
                    pendingValue.value = phase

                } catch (e: Exception) {
                    ErrorLogger.logger.error("Error parsing message values", e)
                }
            }
        }
    }

    private fun emitAnalyticsToFlow(phase: String?, suggestions: List<AssistantJob>, messages: List<AssistantMessage>) {
        val analytics = mutableListOf<AssistantEvent>()
        ErrorLogger.logger.debug("Emitting analytics to flow: ${messages.size} messages")
        // Takes the first suggestion and the first JobSubmission found among the messages.
        val lastSuggestion = suggestions.firstOrNull()
        val lastUserChoice = messages.firstOrNull { it is JobSubmission }

        // A job submission with a suggestion wins over any phase event. Otherwise a phase event is
        // added only when the phase differs from the stored one. For example, a move from
        // "address-user-input" to "matching-choice-selection" adds Address2 then
        // TradeOptionsViewed, while a repeat of the same phase adds nothing.
        if (lastUserChoice is JobSubmission && lastSuggestion != null) {
            // A missing categoryId gives a telroTro of 0.
            analytics.add(
                JobSubmitted(
                    searchKey = lastUserChoice.category,
                    jobId = lastUserChoice.jobId,
                    jobType = lastUserChoice.jobType,
                    postcode = lastUserChoice.address.postcode,
                    startDate = lastSuggestion.preferredStart,
                    telroTro = lastSuggestion.categoryId?.toLong() ?: 0L,
                    tradeIds = lastUserChoice.assignedTrades.map { it.companyId }
                )
            )
        } else if (pendingValue.value != phase && phase == "address-user-input") {
            analytics.add(Description)

        } else if (pendingValue.value != phase && phase == "matching-choice-selection") {
            analytics.add(Address2)
            analytics.add(TradeOptionsViewed)

        } else if (pendingValue.value != phase && phase == "matching-manual-trade-selection") {
            analytics.add(ManualTradeOptionsViewed)

        }

        // Each event is emitted in list order. associateWith pairs it with its tryEmit result, and
        // the filter keeps only the failed emits for logging.
        val failedEvents =
            analytics.associateWith { event ->
                ErrorLogger.logger.debug("AssistantSseEventHandler - emitAnalytics: $event")
                eventFlow.tryEmit(event)
            }.filter { !it.value }

        failedEvents.forEach { (event, _) ->
            ErrorLogger.logger.warn("Failed to emit analytics to flow: $event")
        }
    }

    private fun emitMessageToFlow(message: AssistantMessage) {
        ErrorLogger.logger.debug("Emitting message to flow: $message")
        // A single message is wrapped in a one-element AssistantMessages, so collectors handle it
        // the same way as a batch.
        if (!eventFlow.tryEmit(AssistantMessages(listOf(message))))
            ErrorLogger.logger.warn("Failed to emit message to flow: $message")
    }

    private fun emitMessagesToFlow(messages: List<AssistantMessage>) {
        ErrorLogger.logger.debug("Emitting messages to flow: $messages")
        if (!eventFlow.tryEmit(AssistantMessages(messages)))
            ErrorLogger.logger.warn("Failed to emit message to flow: $messages")
    }

    private fun emitOptionsToFlow(options: AssistantOptions) {
        ErrorLogger.logger.debug("Emitting options to flow: $options")
        if (!eventFlow.tryEmit(AssistantOptionsEvent(options)))
            ErrorLogger.logger.warn("Failed to emit options to flow: $options")
    }

    companion object
}
