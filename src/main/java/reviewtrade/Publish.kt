package reviewtrade

import app.feed.sort.PublishFeedback

/**
 * The not-recommended feedback may be published (NotRecommendedReasonCallback's true); the
 * counterpart of [app.feed.sort.NotPublish], reasonDetails defaulting to null as there.
 */
data class Publish(
    val reasonDetails: String? = null
) : PublishFeedback
