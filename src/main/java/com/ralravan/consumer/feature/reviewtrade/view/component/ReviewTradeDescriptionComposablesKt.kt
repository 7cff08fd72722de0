/*
 * Lays out the trade review form's two free-text inputs, a job description and a review
 * description, each under a heading. Text is not kept here: each field shows what
 * ReviewTradeFields holds and reports every change to the caller as a FormInteraction, so the
 * caller must feed updated fields back for typing to appear. Error messages are picked from
 * ReviewTradeErrors. While LocalIsLoading is true, both fields and the help button are disabled,
 * and the help button is given opacity 0.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import button.TextActionButton
import com.ralravan.consumer.R
import designsystem.ValidatedTextField
import designsystem.opacity
import designsystem.textResource
import dimens.contentHorizontalPadding
import dimens.screenHorizontalPadding
import form.ReviewTradeFields
import locals.LocalIsLoading
import navigation.ReviewTradeNavigator
import placeholder.loadingPlaceholder
import theme.appTypography
import validation.ReviewTradeErrors

@Composable
fun ReviewTradeDescriptionSection(
    fields: ReviewTradeFields,
    errors: ReviewTradeErrors,
    onUserInteraction: (FormInteraction) -> Unit,
    modifier: Modifier
) {
    // Resolved during composition so the help button's onClick can call openHelp on it later.
    val navigator = ReviewTradeNavigator.current()
    // The outer column spaces the job-description block and the review-description block 24dp
    // apart, and only this column receives the caller's modifier.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The job-description block pads all its content with the screen inset. The review block
        // below pads its heading and field separately, so the help button between them can use its
        // own inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = screenHorizontalPadding()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SectionHeading(titleRes = R.string.review_trade_job_description_title)
                Text(
                    text = textResource(R.string.review_trade_job_description_help),
                    modifier = Modifier.loadingPlaceholder(),
                    style = MaterialTheme.appTypography.helperText
                )
            }
            // This is a controlled field: a null description shows as empty text, and a keystroke
            // only emits JobDescriptionChanged. It allows 10 to 100 characters on one line, and
            // ImeAction.Next gives the keyboard a next action to move to the following input.
            ValidatedTextField(
                value = fields.getDescription().orEmpty(),
                onValueChange = { onUserInteraction(FormInteraction.JobDescriptionChanged(it)) },
                error = if (errors.jobDescriptionError()) null else textResource(R.string.review_trade_job_description_error),
                minLength = 10,
                maxLength = 100,
                modifier = Modifier
                    .fillMaxWidth()
                    .loadingPlaceholder(),
                hint = R.string.review_trade_job_description_hint,
                lines = 1,
                imeAction = ImeAction.Next,
                enabled = !LocalIsLoading.current,
                showCounter = true
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Column {
                SectionHeading(
                    R.string.review_trade_review_description_title,
                    Modifier.padding(horizontal = screenHorizontalPadding())
                )
                // While loading, the button is both disabled and given opacity 0. Its horizontal
                // padding is a fixed 4dp plus contentHorizontalPadding, not the screen padding
                // used by the headings.
                TextActionButton(
                    onClick = { navigator.openHelp() },
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .padding(horizontal = contentHorizontalPadding())
                        .opacity(if (LocalIsLoading.current) 0f else 1f),
                    enabled = !LocalIsLoading.current
                ) {
                    HelpButtonContent()
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = screenHorizontalPadding())
            ) {
                // The review text is read through fields.getKey() and reported as
                // ReviewDescriptionChanged. It allows 10 to 600 characters over 5 lines, and
                // ImeAction.None leaves the keyboard without a next action.
                ValidatedTextField(
                    value = fields.getKey().orEmpty(),
                    onValueChange = { onUserInteraction(FormInteraction.ReviewDescriptionChanged(it)) },
                    error = if (errors.reviewDescriptionError()) null else textResource(R.string.review_trade_review_description_error),
                    minLength = 10,
                    maxLength = 600,
                    modifier = Modifier
                        .fillMaxWidth()
                        .loadingPlaceholder(),
                    hint = R.string.review_trade_review_description_hint,
                    lines = 5,
                    imeAction = ImeAction.None,
                    enabled = !LocalIsLoading.current,
                    showCounter = true
                )
            }
        }
    }
}
