package com.ralravan.consumer.feature.jobdetails.main.model

/**
 * The stages of a booking as job details tracks them, in the order a booking goes through them.
 */
enum class StepType {
    CONTACTED,
    CONFIRM_BOOKING,
    BOOKED,
    COMPLETED,
}
