/*
 * Models feedback on an assistant message as an analytics event that carries event metadata, a
 * sentiment and, optionally, chosen feedback options and free text.
 */
package app.assistant.interaction

import com.ralravan.frontendanalytics.AssistantMessageFeedbackOption

import events.Event

import app.assistant.EventMetadata

interface AssistantInteraction {
    sealed class Analytics {
        data class Feedback(
            val metadata: EventMetadata,
            val sentiment: Sentiment,
            val options: List<AssistantMessageFeedbackOption>? = null,
            val freeText: String? = null
        ) : Event, AssistantInteraction {
            /**
             * There are only two values, so there is no neutral sentiment.
             */
            enum class Sentiment {
                POSITIVE,
                NEGATIVE
            }
        }
    }
}
