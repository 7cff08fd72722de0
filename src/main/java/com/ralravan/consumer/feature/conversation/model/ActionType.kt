/*
 * Lists the conversation actions: populating a message, sharing an address or leaving a review.
 */
package com.ralravan.consumer.feature.conversation.model

enum class ActionType {
    PopulateMessage,
    ShareAddress,
    LeaveReview,
}
