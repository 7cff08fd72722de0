package reason.state

/**
 * Event asking the form to try again after its reasons failed to load.
 */
object ReviewFormClose : ReviewFormEvent
