package app.requestquote2

import com.ralravan.foundation.core.model.error.SimpleError

/** Where submitting the job request stands: nothing going on, or the error the last try failed with. */
sealed interface SubmitState {
    data object Idle : SubmitState

    data class Error(val error: SimpleError) : SubmitState
}
