/*
 * Renders a centred header for choosing several trades: a pluralised count of the selected trades,
 * a hint that turns into an error-coloured limit message once the maximum is reached, and a
 * wrapping row with clear and confirm buttons. The composable holds no state of its own. Every
 * label, colour and enabled flag is worked out again from the caller's parameters on each
 * recomposition, and the two callbacks are handed straight to the buttons.
 */
package app.soldelin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import dimens.screenHorizontalPadding
import theme.appTypography

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectedTradesHeader(
    selectedCount: Int,
    isMaxSelected: Boolean,
    selectionLimit: Int,
    isInteractive: Boolean,
    onClear: () -> Unit,
    isEnabled: Boolean,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding(), vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so a count of 3 picks the "other" form and shows 3.
        Text(
            text = pluralStringResource(
                R.plurals.search_results_selected_trades_count,
                selectedCount,
                selectedCount,
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.sectionTitle,
        )

        // selectionLimit is read only in the non-max branch, so once isMaxSelected is true the
        // limit does not appear in the hint.
        val hint = if (isMaxSelected) {
            stringResource(R.string.selected_trades_hint_max)
        } else {
            stringResource(R.string.selected_trades_hint, selectionLimit)
        }

        // The error colour goes with the max hint, so the limit message and its colour switch
        // together on the same flag.
        val hintColor = if (isMaxSelected) {
            MaterialTheme.colorScheme.error
        } else {
            MaterialTheme.colorScheme.onSurface
        }

        Text(
            text = hint,
            modifier = Modifier.fillMaxWidth(),
            color = hintColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.hint,
        )

        // FlowRow moves the confirm button onto a new line when both buttons don't fit the width,
        // and keeps a 12dp gap between them.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The clear and confirm buttons are enabled separately, by isInteractive and
            // isEnabled, so either can be disabled while the other still responds.
            Button(
                onClick = onClear,
                enabled = isInteractive,
            ) {
                Text(stringResource(R.string.clear))
            }

            Button(
                onClick = onConfirm,
                enabled = isEnabled,
            ) {
                // The confirm label repeats selectedCount as a format argument, so it shows the
                // same number as the title above.
                Text(
                    stringResource(
                        R.string.send_message_risk_assessment_cta_selected,
                        selectedCount,
                    )
                )
            }
        }
    }
}
