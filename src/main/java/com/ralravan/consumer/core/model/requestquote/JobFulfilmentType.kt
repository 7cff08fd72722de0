package com.ralravan.consumer.core.model.requestquote

/**
 * Enumeration of possible job fulfilment types
 */
enum class JobFulfilmentType {
    /**
     * This is the only constant, so adding one breaks exhaustive when expressions over this type.
     */
    BOOKING_ENQUIRY
}
