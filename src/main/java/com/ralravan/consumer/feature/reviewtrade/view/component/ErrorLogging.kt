/*
 * Draws one of two small composable bodies chosen by kind, and each body sends every button click
 * to onSelected with Unit. Kind 0 shows SubmitReviewButton, whose enabled state follows isEnabled.
 * Any other kind shows an empty-state label, a row of five icons and one button whose identity
 * depends on isEnabled. Because every button sends the same Unit value, the caller has to tell the
 * actions apart through its own isEnabled state.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.ralravan.consumer.R
import com.ralravan.consumer.feature.searchhome.view.component.EmptyStateLabel
import com.ralravan.consumer.feature.searchhome.view.component.IconRow
import com.ralravan.consumer.feature.searchhome.view.component.TintedIcon
import locals.LocalButtonsDisabled
import modifiers.buttonStyle

class ErrorLogging(
    private val isEnabled: Boolean,
    private val onSelected: (Any?) -> Unit,
    // 0: review list item content, otherwise saved trades card content
    private val kind: Int
) {
    @Composable
    fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                SubmitReviewButton(
                    enabled = isEnabled,
                    onClick = { onSelected.invoke(Unit) },
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
            else -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    EmptyStateLabel(stringResource(R.string.search_home_your_saved_trades_empty_label))
                    // Four icons keep their default tint; the last one, the filled favourite icon,
                    // is tinted with the theme's primary colour. The list is not remembered, so it
                    // is rebuilt on each recomposition.
                    val icons = listOf(
                        TintedIcon.create(ImageVector.vectorResource(R.drawable.ic_popular_handyman)),
                        TintedIcon.create(ImageVector.vectorResource(R.drawable.ic_popular_gardener)),
                        TintedIcon.create(ImageVector.vectorResource(R.drawable.ic_popular_plumber)),
                        TintedIcon.create(ImageVector.vectorResource(R.drawable.ic_popular_painter)),
                        TintedIcon.create(
                            ImageVector.vectorResource(R.drawable.ic_favourite_filled),
                            MaterialTheme.colorScheme.primary
                        )
                    )
                    IconRow {
                        // Each TintedIcon draws itself through Content inside the lazy list scope
                        // that IconRow supplies.
                        items(icons) { icon -> icon.Content() }
                    }
                    // Here isEnabled switches which button appears rather than enabling one: true
                    // offers the tradespeople search and false offers login.
                    if (isEnabled) {
                        // Also disabled while LocalButtonsDisabled is true; the login button below
                        // does not read that flag.
                        PrimaryButton(
                            text = stringResource(R.string.search_home_search_tradespeople_button_label),
                            modifier = Modifier.buttonStyle(),
                            enabled = !LocalButtonsDisabled.current,
                            onClick = { onSelected.invoke(Unit) }
                        )
                    } else {
                        SecondaryButton(
                            text = stringResource(R.string.btn_login),
                            modifier = Modifier.buttonStyle(),
                            onClick = { onSelected.invoke(Unit) }
                        )
                    }
                }
            }
        }
    }
}
