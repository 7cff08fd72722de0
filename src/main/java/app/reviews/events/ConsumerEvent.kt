package app.reviews.events

/**
 * An event of a trade's reviews list: the sort or filter options changed, or a reviewer's
 * (consumer's) profile was selected.
 */
interface ConsumerEvent
