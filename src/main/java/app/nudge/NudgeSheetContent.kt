/*
 * Draws a nudge sheet body as a centered column: a title row with an icon, a description, and, for
 * a second nudge only, a pair of buttons. isFirstNudge picks the title and description strings.
 * userName fills the first title and both descriptions, but not the second title. Button taps are
 * forwarded to onAction as ClickSendMessage or ClickClose.
 */
package app.nudge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import app.buttons.CTAOutlineButton
import app.buttons.CTAPrimaryButton
import app.components.CatIconWithTitle
import app.theme.appTypography

import com.ralravan.consumer.R

@Composable
private fun NudgeSheetContent(
    isFirstNudge: Boolean,
    userName: String,
    onAction: (NudgeViewModel.Action) -> Unit,
) {
    // The 16dp spacing adds to the extra top padding on the description and the button row, so
    // those gaps are 24dp and 30dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the first nudge's title is formatted with userName.
            CatIconWithTitle(
                title = if (isFirstNudge) {
                    stringResource(R.string.first_nudge_message_title, userName)
                } else {
                    stringResource(R.string.second_nudge_message_title)
                },
                icon = ImageVector.vectorResource(R.drawable.ic_nudge),
                textStyle = MaterialTheme.appTypography.heading,
            )
        }
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = if (isFirstNudge) {
                stringResource(R.string.first_nudge_message_description, userName)
            } else {
                stringResource(R.string.second_nudge_message_description, userName)
            },
            style = MaterialTheme.appTypography.body,
        )
        // A first nudge shows no buttons, so this content never calls onAction for it.
        if (!isFirstNudge) {
            Row(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons take weight 1f, so they split the row width equally after the 8dp
                // gap.
                CTAPrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.second_nudge_message_send_button_label)
                ) { onAction.invoke(NudgeViewModel.Action.ClickSendMessage) }
                CTAOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.second_nudge_message_close_button_label),
                ) { onAction.invoke(NudgeViewModel.Action.ClickClose) }
            }
        }
    }
}
