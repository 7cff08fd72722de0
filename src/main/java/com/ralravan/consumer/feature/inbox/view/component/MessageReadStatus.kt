/*
 * Gives the last message's read state, which MessageItemContent uses to choose its status icon.
 */
package com.ralravan.consumer.feature.inbox.view.component

internal enum class MessageReadStatus {
    SEEN,
    SENT
}
