/*
 * Renders one of two bottom-sheet bodies, chosen by which constructor built the instance: a theme
 * picker or a clear-all confirmation. The theme body passes the current theme from LocalThemeMode
 * to ThemeModeSelector, with a SheetCallbacks handler that dismisses and then reports the chosen
 * theme. The confirmation body shows a message, a destructive clear-all button and a cancel
 * button, all wired to the stored onDismiss and onSelected callbacks.
 */
package com.ralravan.consumer.feature.profile.main.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.DestructiveButton
import buttons.TertiaryButton
import com.ralravan.consumer.R
import app.ui.dimens.horizontalScreenPadding
import locals.LocalThemeMode
import themeselector.ThemeModeSelector

class BottomSheetContent {
    // 0: theme selection sheet, 1: clear-all confirmation sheet
    private val kind: Int
    private val onDismiss: () -> Unit
    private val onSelected: (Any?) -> Unit

    /**
     * Chosen when the no-argument dismiss callback is passed first; the parameter types, not their
     * names, separate this overload from the next one.
     */
    constructor(onDismiss: () -> Unit, onThemeSelected: (Any?) -> Unit) {
        kind = 0
        this.onDismiss = onDismiss
        this.onSelected = onThemeSelected
    }

    /**
     * Chosen when the one-argument confirm callback is passed first; sets the confirmation kind.
     */
    constructor(onConfirm: (Any?) -> Unit, onDismiss: () -> Unit) {
        kind = 1
        this.onSelected = onConfirm
        this.onDismiss = onDismiss
    }

    @Composable
    fun invoke(scope: ColumnScope, onClose: () -> Unit) {
        when (kind) {
            0 -> {
                val currentTheme = LocalThemeMode.current
                // Keyed on both callbacks, so the same SheetCallbacks instance is reused across
                // recompositions until either callback changes; kind 0 makes it dismiss before
                // passing on the ThemeMode.
                val onThemeClick = remember(onDismiss, onSelected) {
                    SheetCallbacks(0, onDismiss, onSelected)
                }
                ThemeModeSelector(currentTheme, onThemeClick)
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalScreenPadding()),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.clear_all_confirmation_message),
                        modifier = Modifier.padding(bottom = 8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Confirming reports Unit through onSelected first and only then dismisses, so
                    // the clear action is requested before the sheet closes.
                    DestructiveButton(
                        text = stringResource(R.string.common_clear_all),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            onSelected.invoke(Unit)
                            onDismiss.invoke()
                        }
                    )
                    TertiaryButton(
                        onClick = onDismiss,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = stringResource(R.string.common_cancel))
                    }
                }
            }
        }
    }
}
