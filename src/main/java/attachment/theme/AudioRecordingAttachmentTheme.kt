/*
 * Groups every style value for an audio recording attachment preview into one immutable data
 * class, so a whole theme is passed around and compared as a single value.
 */
package attachment.theme

import androidx.compose.ui.unit.Dp
import attachment.style.ButtonStyle
import attachment.style.ContentTypeIcon
import attachment.style.PreviewPadding
import attachment.style.PreviewSize
import attachment.style.TimerStyle
import attachment.style.WaveformSliderStyle

/**
 * speedButton is typed as TimerStyle, not ButtonStyle, so it is styled like the timer; use copy()
 * to change single values.
 */
data class AudioRecordingAttachmentTheme(val size: PreviewSize, val padding: PreviewPadding, val playButton: ButtonStyle, val pauseButton: ButtonStyle, val timerStyle: TimerStyle, val waveformSliderStyle: WaveformSliderStyle, val tailWidth: Dp, val speedButton: TimerStyle, val contentTypeIcon: ContentTypeIcon) {
  companion object {
  }
}
