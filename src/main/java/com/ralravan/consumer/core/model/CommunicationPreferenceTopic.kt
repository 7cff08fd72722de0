/*
 * Enum with two constants, MARKETING and JOBS, declared in that order.
 */
package com.ralravan.consumer.core.model

enum class CommunicationPreferenceTopic {
    MARKETING, JOBS
}
