package app.feed.sort

/**
 * Whether the not-recommended feedback may be published, such as [NotPublish].
 */
interface PublishFeedback
