package reviewmetrics

/**
 * Counts the user's trade contacts for the review prompt. The more-trades view model takes it but
 * calls nothing of it in this version.
 */
class IncrementUserQuaveTraUseCase
