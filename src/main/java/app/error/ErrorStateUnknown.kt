/*
 * Generic error screen with a fixed title and description; retry is primary and the secondary
 * button is optional.
 */
package app.error

import androidx.annotation.StringRes
import com.ralravan.consumer.R

data class ErrorStateUnknown (
    override val onDismiss: () -> Unit = {},
    val onRetryClick: () -> Unit,
    override val secondaryButtonConfig: ButtonConfig? = null,
) : ConversationState{
    @StringRes override val titleRes: Int = R.string.something_went_wrong

    @StringRes override val descriptionRes: Int = R.string.request_unknown_error

    // Computed from onRetryClick at construction, outside equals and copy.
    override val primaryButtonConfig: ButtonConfig = ButtonConfig(
        labelRes = R.string.common_retry,
        onClick = onRetryClick
    )
}
