/*
 * Publish feedback that carries optional reason details, null when none are given.
 */
package app.feed.sort

data class NotPublish(
    val reasonDetails: String? = null
) : PublishFeedback
