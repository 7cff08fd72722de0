package app.booking.state

/** A one-off message the screen shows (a snackbar) until it is consumed. */
interface MessageEvent
