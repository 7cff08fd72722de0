/*
 * Booking action carrying the LeaveReviewSource it was raised from.
 */
package app.booking.event

import com.ralravan.consumer.feature.conversation.model.LeaveReviewSource

data class LeaveReviewSelected(
    val source: LeaveReviewSource
) : BookingAction
