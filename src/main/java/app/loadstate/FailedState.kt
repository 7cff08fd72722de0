package app.loadstate

import com.ralravan.foundation.core.model.error.SimpleError

/**
 * Loading failed; the error layout shows [error] with a retry.
 */
data class FailedState(val error: SimpleError) : LoadState
