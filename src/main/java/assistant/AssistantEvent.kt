/*
 * One-shot assistant events; ShowSnackbar carries its message as a string resource id.
 */
package assistant

import androidx.annotation.StringRes

sealed class AssistantEvent {
    data class ShowSnackbar(@StringRes val messageResId: Int) : AssistantEvent()
}
