package errormodal

import app.error.ConversationState
import app.error.ConversationStore
import app.error.ErrorStateFactory
import com.ralravan.foundation.core.model.error.SimpleError
import flow.StateStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide error modal that screens hand their errors to: the error submitted last is shown
 * until it is cleared. PhoneVerificationViewModel only holds it; AddressEntryViewModel submits
 * its search failures to it (as its ConversationStore).
 */
class ErrorModalManager
    @Inject
    constructor() : ConversationStore, StateStream {
        private val shown = MutableStateFlow<ConversationState?>(null)

        override val errors: StateFlow<ConversationState?> = shown.asStateFlow()

        override fun result(): StateStream = this

        override fun submit(value: ConversationState) {
            shown.value = value
        }

        override fun clear() {
            shown.value = null
        }

        companion object
    }

/** The error modal of a failed use case's error, with its retry action. */
fun errorModal(error: SimpleError, onRetryClick: () -> Unit): ConversationState = ErrorStateFactory.fromSimpleError(error, onRetryClick)

/** The same error modal, under the name the account's address calls it by. */
fun ErrorModalManager.Companion.fromSimpleError(error: SimpleError, onRetryClick: () -> Unit): ConversationState = errorModal(error, onRetryClick)
