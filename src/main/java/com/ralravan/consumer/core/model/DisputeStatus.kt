/*
 * Enum with two constants, OPEN and CLOSED, ordinals zero and one.
 */
package com.ralravan.consumer.core.model

enum class DisputeStatus {
    OPEN,
    CLOSED
}
