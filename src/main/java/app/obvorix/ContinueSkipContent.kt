/*
 * Shows the action buttons for an AddPhotosState: a continue button and, when the state does not
 * hide skipping, a skip button below it. Neither button changes state here; each tap is only
 * reported through onAction as ContinuePressed or SkipPressed.
 */
package app.obvorix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme4.itemSpacing
import app.ui.components2.primaryButton
import app.ui.components2.secondaryLabelButton
import com.ralravan.consumer.R
import zendenex.ui.AddPhotosState
import zendenex.ui.IdleState

@Composable
internal fun ContinueSkipContent(
    uiState: AddPhotosState,
    onAction: (InteractionAction) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = itemSpacing(), vertical = 16.dp),
    ) {
        val btnText = stringResource(R.string.btn_continue)
        // Every ui state other than IdleState puts the continue button into its loading look, so
        // only IdleState shows it plainly.
        val isLoading = uiState.ui !is IdleState
        val onClick: () -> Unit = { onAction(InteractionAction.ContinuePressed) }
        primaryButton(
            text = btnText,
            modifier = Modifier,
            loading = isLoading,
            onClick = onClick,
        )
        // The skip button is left out when the current state does not allow skipping
        if (!uiState.ui.hidesSkip()) {
            Spacer(modifier = Modifier.height(16.dp))
            val skipText = stringResource(R.string.btn_skip)
            val onSkip: () -> Unit = { onAction(InteractionAction.SkipPressed) }
            // Unlike continue, the skip button never shows loading and fills the full width, while
            // the continue button gets a plain Modifier.
            secondaryLabelButton(
                text = skipText,
                modifier = Modifier.fillMaxWidth(),
                loading = false,
                onClick = onSkip,
            )
        }
    }
}
