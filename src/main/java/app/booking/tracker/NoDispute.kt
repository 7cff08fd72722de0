package app.booking.tracker

/**
 * No dispute has been raised on the booking.
 */
data object NoDispute : DisputeState
