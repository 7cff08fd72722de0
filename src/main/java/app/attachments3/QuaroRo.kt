/*
 * Lays out a vertically centered row with a control styled by the expanded flag, a timer, a
 * weighted waveform slider and a caller-supplied footer. One remembered progress value feeds both
 * the timer and the slider. Every drag callback writes the pointer position into that value. The
 * start and stop callbacks also report to the caller, using the attachment currently held in
 * attachmentState.
 */
package app.attachments3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Attachment
import modifiers.containerStyle
import modifiers.previewSize
import recording.recordingDuration
import styles.ButtonStyle
import styles.ContainerStyle
import styles.PreviewSize
import styles.TimerStyle
import styles.WaveformSliderStyle
import timer.TimerText
import waveform.WaveformSlider

/**
 * Renders a row with a button, a timer, a waveform slider and a footer for an attachment.
 */
class QuaroRo(
    val style: ContainerStyle,
    val layoutConfig: PreviewSize,
    val stateProvider: (Boolean) -> ButtonStyle,
    val expanded: Boolean,
    val onExpandChange: (Attachment) -> Unit,
    val attachmentState: MutableState<Attachment>,
    val title: String,
    val spacing: Float,
    val emptyContent: TimerStyle,
    val paddingSpec: WaveformSliderStyle,
    val attachments: List<Attachment>,
    val onItemClick: (Attachment) -> Unit,
    val itemContent: (Attachment, Float) -> Unit,
    val footer: @Composable (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .containerStyle(style)
                .previewSize(layoutConfig),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val state = stateProvider(
                expanded
            )
            // The click lambda reads attachmentState.value when it is called, so onExpandChange
            // receives the latest attachment. It is recreated only if the callback or the state
            // object changes.
            SectionTitle(
                state,
                remember(onExpandChange, attachmentState) { { onExpandChange(attachmentState.value) } }
            )
            // Progress shared by the timer and the waveform slider.
            val progress = remember { mutableFloatStateOf(spacing) }
            // Sets progress back to spacing whenever title, expanded or spacing changes, which
            // discards any position left by dragging. Without this, progress would keep its first
            // initial value, because remember has no keys.
            LaunchedEffect(title, expanded, spacing) {
                progress.floatValue = spacing
            }
            // The timer gets the shared progress and the duration taken from the held attachment,
            // so it follows the slider while dragging.
            TimerText(
                progress.floatValue,
                recordingDuration(attachmentState.value),
                emptyContent
            )
            // weight(1f) makes the slider take the row width left over after the other children.
            WaveformSlider(
                modifier = Modifier
                    .height(paddingSpec.height)
                    .weight(1f),
                style = paddingSpec.waveformStyle,
                waveformData = attachments,
                progress = progress.floatValue,
                onDragStart = remember(onItemClick, attachmentState) {
                    { position: Float ->
                        progress.floatValue = position
                        // Progress is moved to the touch position before onItemClick is notified.
                        onItemClick(attachmentState.value)
                    }
                },
                onDrag = remember {
                    { position: Float ->
                        progress.floatValue = position
                    }
                },
                onDragStop = remember(itemContent, attachmentState) {
                    { position: Float ->
                        progress.floatValue = position
                        // On release, the final position goes to itemContent as well. For example,
                        // stopping at 0.4 sets progress to 0.4 and calls itemContent with the
                        // attachment and 0.4.
                        itemContent(attachmentState.value, position)
                    }
                }
            )
            // The footer is composed last, at the end of the row, and gets the same expanded flag
            // that chose the control style.
            footer(expanded)
        }
    }
}
