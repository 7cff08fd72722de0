/*
 * Declares nested types for assistant messages, including a trade-message source enum.
 */
package com.ralravan.consumer.core.model.assistant

interface AssistantMessage {

    interface Trade {
        enum class Source {
            USER,
            TRADE,
            SYSTEM
        }
    }
}
