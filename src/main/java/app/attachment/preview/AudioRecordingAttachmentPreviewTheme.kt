/*
 * Bundles the size, padding, button, timer and waveform slider styles for the audio recording
 * attachment preview into one immutable value. Play and pause have separate button styles, so each
 * playback state can be styled on its own.
 */
package app.attachment.preview

import app.attachment.preview.style.ButtonStyle
import app.attachment.preview.style.PreviewPadding
import app.attachment.preview.style.PreviewSize
import app.attachment.preview.style.TimerStyle
import app.attachment.preview.style.WaveformSliderStyle

internal data class AudioRecordingAttachmentPreviewTheme(
    val size: PreviewSize,
    val padding: PreviewPadding,
    val playButton: ButtonStyle,
    val pauseButton: ButtonStyle,
    val timerStyle: TimerStyle,
    val waveformSliderStyle: WaveformSliderStyle,
) {
    companion object
}
