package reason.state

/**
 * What the user does on a reason form (the withdraw-request screen): confirm a reason, go back to
 * the form after a failed submit, or retry.
 */
interface ReviewFormEvent
