/*
 * Records whether a leave-review request came from a quick action or a smart message.
 */
package com.ralravan.consumer.feature.conversation.model

enum class LeaveReviewSource {
    QUICK_ACTION,
    SMART_MESSAGE,
}
