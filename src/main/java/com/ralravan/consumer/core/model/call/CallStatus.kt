/*
 * Enumerates six call states; declaration order sets each value's ordinal and comparison order.
 */
package com.ralravan.consumer.core.model.call

enum class CallStatus {
    Idle,
    Connecting,
    Ringing,
    Connected,
    Reconnecting,
    Disconnected,
}
