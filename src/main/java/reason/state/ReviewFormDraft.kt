package reason.state

/**
 * Event returning the form to its reasons after a failed submit, keeping the choice.
 */
object ReviewFormDraft : ReviewFormEvent
