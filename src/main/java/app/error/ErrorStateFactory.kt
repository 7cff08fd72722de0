/*
 * Turns failures into ConversationState error screens, each with a retry action: network
 * exceptions become ErrorStateNetwork and everything else becomes ErrorStateUnknown. SimpleError
 * values are first mapped to throwables, so both entry points share one decision path.
 */
package app.error

import app.webview.NetworkException
import com.ralravan.consumer.R
import com.ralravan.foundation.core.model.error.SimpleError

object ErrorStateFactory {

    fun fromThrowable(e: Throwable, onRetryClick: () -> Unit, onDismiss: () -> Unit, onCancelClick: (() -> Unit)? = null): ConversationState {

        // Built only when a cancel action is given; the network branch builds its own cancel
        // button instead.
        val cancelButtonConfig = onCancelClick?.let {
            ButtonConfig(
                labelRes = R.string.common_cancel,
                onClick = it
            )
        }

        return when (e) {
            is NetworkException -> ErrorStateNetwork(
                onDismiss = onDismiss,
                onRetryClick = onRetryClick,
                onCancelClick = onCancelClick,
                descriptionRes = R.string.connection_lost_error_generic
            )
            else -> ErrorStateUnknown(
                onDismiss = onDismiss,
                onRetryClick = onRetryClick,
                secondaryButtonConfig = cancelButtonConfig
            )
        }
    }

    fun fromSimpleError(e: SimpleError, onRetryClick: () -> Unit): ConversationState {
        // This path has a no-op dismiss and no cancel button.
        val onDismiss = {}
        val throwable = when (e) {
            SimpleError.NETWORK -> NetworkException()
            SimpleError.GENERIC -> Throwable("Generic Error")
        }
        return fromThrowable(throwable, onRetryClick, onDismiss)
    }
}
