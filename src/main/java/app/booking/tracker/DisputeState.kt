package app.booking.tracker

/**
 * Whether a completed booking has a dispute raised on it: NoDispute or RaisedDispute.
 */
interface DisputeState
