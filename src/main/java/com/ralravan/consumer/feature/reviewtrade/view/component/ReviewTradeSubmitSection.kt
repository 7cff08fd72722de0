/*
 * Lays out the bottom of the review form: a full-width submit button, a public profile notice and
 * a link button that opens terms through a custom tabs launcher. The submit button also receives
 * submitEnabled alongside the interaction lock flag.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.LinkButton
import buttons.PrimaryButton
import com.ralravan.consumer.R
import locals.LocalInteractionLocked
import modifiers.styled
import spacing.screenPadding
import spacing.textPadding
import typography.appTypography
import app.common.CustomTabsLauncher

@Composable
fun SubmitSection(
    submitEnabled: Boolean,
    onSubmitClick: () -> Unit,
    modifier: Modifier,
) {
    // The controller may be null when no software keyboard is available. The submit click hides it
    // through a safe call before onSubmitClick runs, so the keyboard is closed as the submission
    // starts.
    val keyboardController = LocalSoftwareKeyboardController.current
    val launcher = CustomTabsLauncher.rememberLauncher()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Buttons stay disabled while interaction is locked
        PrimaryButton(
            stringResource(R.string.review_trade_submit_button),
            Modifier.fillMaxWidth().padding(horizontal = screenPadding()).styled(),
            !LocalInteractionLocked.current,
            submitEnabled,
            onClick = {
                keyboardController?.hide()
                onSubmitClick()
            },
        )
        // The notice has no click handling and uses the caption style, with the same horizontal
        // screen padding as the submit button.
        Text(
            text = stringResource(R.string.review_trade_public_profile_notice),
            modifier = Modifier.padding(horizontal = screenPadding()).styled(),
            style = MaterialTheme.appTypography.caption,
        )
        // Keying remember on launcher keeps one LauncherAction across recompositions, so
        // LinkButton is not handed a new click action on each pass.
        val openTerms = remember(launcher) { LauncherAction(launcher, 2) }
        LinkButton(
            openTerms,
            Modifier.padding(horizontal = 4.dp).padding(horizontal = textPadding()),
            !LocalInteractionLocked.current,
            content = SubmitSectionContent.termsLink,
        )
    }
}
