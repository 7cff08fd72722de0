/*
 * Shows one of two bodies inside a padded, full-size, centered box. Padding, timer style and the
 * content-type icon come from the theme, and spacing comes from the dimens. The isExpanded
 * argument picks the branch, not the held state.
 */
package app.attachments3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dimens.ExpandableDimens
import attachment.theme.AudioRecordingAttachmentTheme

/**
 * Shows the expanded body or the collapsed body, depending on the expanded flag.
 */
class ExpandableContent(
    val config: AudioRecordingAttachmentTheme,
    val dimens: ExpandableDimens,
    val onAction: (Boolean) -> Unit,
    val state: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(isExpanded: Boolean) {

        Box(
            Modifier
                .fillMaxSize()
                .padding(config.padding),
            contentAlignment = Alignment.Center
        ) {
            if (isExpanded)
                // The remembered lambda reads state.value only when it runs, so onAction gets the
                // flag's current value rather than the value at composition. The lambda is rebuilt
                // only when onAction or the state object changes.
                ExpandedBody(
                    dimens.sizes.spacing,
                    config.timerStyle,
                    remember(onAction, state) { { onAction(state.value) } }
                )
            else {
                // The collapsed branch gets only the content-type icon. Spacing, timer style and
                // the action callback are not passed to it.
                CollapsedBody(
                    config.contentTypeIcon
                )
            }
        }

    }

}
