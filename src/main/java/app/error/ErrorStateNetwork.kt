/*
 * Network error screen with retry as the primary button and, when onCancelClick is non-null, a
 * cancel button as the secondary one.
 */
package app.error

import androidx.annotation.StringRes
import com.ralravan.consumer.R

data class ErrorStateNetwork(
    override val onDismiss: () -> Unit = {},
    val onRetryClick: () -> Unit,
    val onCancelClick: (() -> Unit)? = null,
    @param:StringRes override val titleRes: Int = R.string.connection_lost,
    @param:StringRes override val descriptionRes: Int = R.string.connection_lost_error_generic,
    override val primaryButtonConfig: ButtonConfig = ButtonConfig(
        labelRes = R.string.common_retry,
        onClick = onRetryClick
    ),
) : ConversationState{
    // Declared in the body, so it stays out of the data class equals, hashCode and copy.
    override val secondaryButtonConfig: ButtonConfig? = onCancelClick?.let {
        ButtonConfig(
            labelRes = R.string.common_cancel,
            onClick = it
        )
    }
}
