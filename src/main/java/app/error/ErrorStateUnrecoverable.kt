/*
 * Error screen without retry: an OK secondary button runs onDismiss, which is a no-op by default.
 */
package app.error

import androidx.annotation.StringRes
import com.ralravan.consumer.R

data class ErrorStateUnrecoverable(
    override val onDismiss: () -> Unit = {},
) : ConversationState{
    @StringRes override val titleRes: Int = R.string.something_went_wrong

    @StringRes override val descriptionRes: Int = R.string.request_unknown_error

    // A null primary leaves OK as the only action.
    override val primaryButtonConfig: ButtonConfig? = null

    override val secondaryButtonConfig: ButtonConfig = ButtonConfig(
        labelRes = R.string.btn_ok,
        onClick = onDismiss
    )
}
